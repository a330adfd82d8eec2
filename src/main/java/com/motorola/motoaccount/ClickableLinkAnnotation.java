/*
 * Value object pairing a link tag with optional styles, with equality and hashing over both
 * fields.
 */
package com.motorola.motoaccount;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {
    public final String tag;
    public final LinkStyles styles;

    public ClickableLinkAnnotation(String tag, LinkStyles styles) {
        this.tag = tag;
        this.styles = styles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClickableLinkAnnotation)) {
            return false;
        } else {
            ClickableLinkAnnotation annotation = (ClickableLinkAnnotation)other;
            return Intrinsics.areEqual(this.tag, annotation.tag) && Intrinsics.areEqual(this.styles, annotation.styles);
        }
    }

    @Override
    public final int hashCode() {
        // The tag is dereferenced without a check, so hashCode needs a non-null tag, while null
        // styles count as 0.
        int tagHash = this.tag.hashCode();
        LinkStyles styles = this.styles;
        int stylesHash = 0;
        int result = tagHash * 31;
        if (styles != null) {
            stylesHash = styles.hashCode();
        }

        // Example: a tag hash of 1 with null styles gives (1*31 + 0)*31 = 961.
        return (result + stylesHash) * 31;
    }

    @Override
    public final String toString() {
        // Only the tag appears in the text, even though styles also take part in equals.
        return ComposeRememberHelper.appendWithSuffix(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}

/*
 * Value type pairing a URL with optional link styles; equals and hashCode compare both fields,
 * while toString shows only the url.
 */
package com.motorola.motoaccount;

public final class UrlLinkAnnotation extends LinkAnnotationBase {
    public final String url;
    public final LinkStyles style;

    public UrlLinkAnnotation(String url, LinkStyles style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlLinkAnnotation)) {
            return false;
        }
        UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation) other;
        return NullChecks.areEqual(this.url, urlLinkAnnotation.url) && NullChecks.areEqual(this.style, urlLinkAnnotation.style);
    }

    @Override
    public final int hashCode() {
        // The hash is (url hash * 31 + style hash, or 0 with no style) * 31 + 0; a null url throws
        // here.
        int hashCode = this.url.hashCode() * 31;
        LinkStyles linkStyles = this.style;
        return ((hashCode + (linkStyles != null ? linkStyles.hashCode() : 0)) * 31) + 0;
    }

    @Override
    public final String toString() {
        // The output takes the form LinkAnnotation.Url(url=...), and the style is left out.
        return ComposeRememberHelper.closeWith(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}

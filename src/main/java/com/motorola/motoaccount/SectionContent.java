/*
 * Wraps a recomposition call for a list section as a two-argument function of a composer and a
 * changed value, holding every layout argument captured at construction. The two constructors
 * store the same fields from differently ordered parameters. The first sets kind 0, which forwards
 * to CoroutineRunner.verticalList, and the second sets kind 1, which forwards to
 * MotoSecureUtils.listLayout. invoke ignores the numeric second argument and passes the stored
 * values along with the given composer.
 */
package com.motorola.motoaccount;

public final class SectionContent extends ScopedFunction implements Function2 {
    public final int kind;
    public final DeviceRepository colors;
    public final Modifier layoutState;
    public final ItemArrangement arrangement;
    public final EmptyValue modifierState;
    public final ScrollSpec scrollState;
    public final VerticalAlignmentValue verticalAlignment;
    public final ShapeSpec shape;
    public final Alignments alignment;
    public final ContentPaddingSpec contentPadding;
    /**
     * changedBits and changedBits2 are the two flag words handed back on each invoke, and
     * changedBits always gets its low bit set there.
     */
    public final int changedBits;
    public final int changedBits2;
    public final VerticalBias contentColor;
    public final float weight;
    public final boolean enabled;

    public SectionContent(Modifier modifier, DeviceRepository colors, ItemArrangement arrangement, ScrollSpec scrollState, boolean enabled, VerticalAlignmentValue verticalAlignment, float f, EmptyValue emptyValue, ShapeSpec shape, VerticalBias verticalBias, Alignments alignment, ContentPaddingSpec contentPadding, int i, int i2) {
        super(2);
        this.kind = 0;
        Orientation verticalOrientation = Orientation.Vertical;
        this.layoutState = modifier;
        this.colors = colors;
        this.arrangement = arrangement;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.verticalAlignment = verticalAlignment;
        this.weight = f;
        this.modifierState = emptyValue;
        this.shape = shape;
        this.contentColor = verticalBias;
        this.alignment = alignment;
        this.contentPadding = contentPadding;
        this.changedBits = i;
        this.changedBits2 = i2;
    }

    public SectionContent(DeviceRepository colors, Modifier layoutState, ItemArrangement arrangement, EmptyValue modifierState, float f, VerticalBias contentColor, ScrollSpec scrollState, boolean enabled, ShapeSpec shape, Alignments alignment, VerticalAlignmentValue verticalAlignment, ContentPaddingSpec contentPadding, int i, int i2) {
        super(2);
        this.kind = 1;
        this.colors = colors;
        this.layoutState = layoutState;
        this.arrangement = arrangement;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.verticalAlignment = verticalAlignment;
        this.modifierState = modifierState;
        this.weight = f;
        this.contentColor = contentColor;
        this.shape = shape;
        this.alignment = alignment;
        this.contentPadding = contentPadding;
        this.changedBits = i;
        this.changedBits2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit is forced on before conversion, so a stored changedBits of 6 goes in
                // as 7, while one of 7 goes in unchanged.
                int updateChangedFlags = ConfigReader.updateChangedFlags(this.changedBits | 1);
                // Kind 0 also converts changedBits2 through ConfigReader.updateChangedFlags,
                // whereas kind 1 below hands changedBits2 on unconverted.
                int updateChangedFlags2 = ConfigReader.updateChangedFlags(this.changedBits2);
                Orientation verticalOrientation = Orientation.Vertical;
                CoroutineRunner.verticalList(this.weight, updateChangedFlags, updateChangedFlags2, this.verticalAlignment, this.contentColor, this.contentPadding, composer, this.modifierState, this.alignment, this.shape, this.colors, this.layoutState, this.arrangement, this.scrollState, this.enabled);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = ConfigReader.updateChangedFlags(this.changedBits | 1);
                // Only the first flag word is converted here. Otherwise the argument order matches
                // the kind 0 call, so the same stored fields line up for both helpers.
                MotoSecureUtils.listLayout(this.weight, updateChangedFlags3, this.changedBits2, this.verticalAlignment, this.contentColor, this.contentPadding, composer2, this.modifierState, this.alignment, this.shape, this.colors, this.layoutState, this.arrangement, this.scrollState, this.enabled);
                return unit;
        }
    }
}

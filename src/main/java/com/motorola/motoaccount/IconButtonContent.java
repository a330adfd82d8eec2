/*
 * Recomposition lambda for an icon button. It holds the arguments of an IconButtons.iconButton
 * call and, when invoked with a composer, runs iconButton again with those same values. The second
 * argument is unboxed but not used.
 */
package com.motorola.motoaccount;

public final class IconButtonContent extends ScopedFunction implements TwoArgFunction {
    public final ModifierChain state;
    public final DimensionSpec shape;
    public final TextStyleSpec border;
    public final DimensionSpec padding;
    public final DimensionSpec elevation;
    public final float size;
    public final ColorSpec color;
    public final ButtonColorSpec textStyle;
    public final int changed;

    public IconButtonContent(ModifierChain modifier, DimensionSpec shape, TextStyleSpec textStyle, DimensionSpec content, DimensionSpec elevation, float size2, ColorSpec color2, ButtonColorSpec textStyle1, int i) {
        // Arity 2 matches invoke's composer and int parameters.
        super(2);
        this.state = modifier;
        this.shape = shape;
        this.border = textStyle;
        this.padding = content;
        this.elevation = elevation;
        this.size = size2;
        this.color = color2;
        this.textStyle = textStyle1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object scc, Object i) {
        ComposeScope composer = (ComposeScope) scc; ((Number) i).intValue();
        // OR-ing 1 sets the lowest bit of the stored flags before ConfigReader.updateChangedFlags
        // adjusts them for this call.
        IconButtons.iconButton(this.state, this.shape, this.border, this.padding, this.elevation, this.size, this.color, this.textStyle, composer, ConfigReader.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}

/*
 * Stores every argument of StyledContainers.styledContainer so the call can be repeated when its
 * recompose scope restarts. invoke re-calls styledContainer with the stored values and the
 * composer it receives, then returns UnitValue.INSTANCE.
 */
package com.motorola.motoaccount;

// Re-invokes the styled container with its captured arguments when its scope restarts
public final class StyledContainerRestart extends ArityLambda implements BinaryFunction {
    public final UiModifier modifier;
    public final ContainerSpec spec;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final DpValue firstSize;
    public final TextStyleSpec textStyle;

    public StyledContainerRestart(UiModifier modifier, ContainerSpec spec, long firstColor, long secondColor, long thirdColor, DpValue firstSize, TextStyleSpec textStyle, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, DpValue secondSize, DpValue thirdSize, int changed, int changedExtra) {
        // Arity 2 matches invoke's composer and flags parameters.
        super(2);
        this.modifier = modifier;
        this.spec = spec;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.firstSize = firstSize;
        this.textStyle = textStyle;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final DpValue secondSize;
    public final DpValue thirdSize;
    /**
     * changed and changedExtra are the two flag words from the original call.
     */
    public final int changed;
    public final int changedExtra;

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // Bit 0 is set on changed before both flag words pass through
        // UiHelpers.updateChangedFlags; skip checks like trustedItemRow's require that bit to be
        // clear.
        StyledContainers.styledContainer(this.modifier, this.spec, this.firstColor, this.secondColor, this.thirdColor, this.firstSize, this.textStyle, this.horizontalArrangement, this.verticalArrangement, this.secondSize, this.thirdSize, (GroupComposer) composer, UiHelpers.updateChangedFlags(this.changed | 1), UiHelpers.updateChangedFlags(this.changedExtra));
        return UnitValue.INSTANCE;
    }
}

/*
 * Composable content lambda taking two arguments, a Composer and an int of change flags, that
 * draws a Button from the captured shape, padding, colors, slot contents and text style. It either
 * skips its group or builds a modifier from the shape and vertical padding. In the second case it
 * remembers one StateHolder in the composition and forwards everything to
 * ButtonComposables.Button.
 */
package com.motorola.motoaccount;

public final class PaddedContentLambda extends ScopedFunction implements Function2 {
    public final SlotContent $leadingContent;
    public final SlotContent $overlineContent;
    public final Shape $shape;
    public final float $verticalPadding;
    public final ButtonColors $colors;
    public final TextStyleSpec $supportingTextStyle;
    public final SlotContent $trailingContent;

    public PaddedContentLambda(Shape shape, float f, ButtonColors colors, SlotContent leadingContent, TextStyleSpec supportingTextStyle, SlotContent trailingContent, SlotContent overlineContent) {
        super(2);
        this.$shape = shape;
        this.$verticalPadding = f;
        this.$colors = colors;
        this.$leadingContent = leadingContent;
        this.$supportingTextStyle = supportingTextStyle;
        this.$trailingContent = trailingContent;
        this.$overlineContent = overlineContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        // It skips only when the low two bits of the flags equal 2 and the composer reports it can
        // skip; in every other case the body runs again.
        if((((Number)obj2).intValue() & 3) != 2 || !composer.isSkipping()) {

            ColorToken colorToken = ColorTokens.DEFAULT;
            Modifier modifier = androidx.compose.foundation.layout.c.f(CoroutineRunner.wrap(ComposeLayoutBuilder.layer(Modifiers.INSTANCE, new ShapeProvider(9, this.$shape))), 0.0f, this.$verticalPadding, 1);
            boolean changed = composer.changed(null);
            Object remembered = composer.rememberedValue();
            // A StateHolder is created only when changed reports true or the slot is empty;
            // otherwise the remembered instance is reused, so its state lasts across
            // recompositions.
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new StateHolder();
                composer.updateRememberedValue(remembered);
            }
            StateHolder stateHolder = (StateHolder)remembered;
            ButtonColors buttonColors = this.$colors;
            VerticalAlignment verticalAlignment = ArrangementSpecs.verticalAlignment;
            EmptyValue emptyValue = ArrangementSpecs.emptyValue;
            SlotContent trailingContent = this.$trailingContent;
            SlotContent overlineContent = this.$overlineContent;
            SlotContent leadingContent = this.$leadingContent;

            // The ButtonColors fields go in by position as disabled, pressed, then focused.
            ButtonComposables.Button(modifier, stateHolder, buttonColors.disabled, buttonColors.pressed, buttonColors.focused, leadingContent, this.$supportingTextStyle, verticalAlignment, emptyValue, trailingContent, overlineContent, composer, 113246208, 3126);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

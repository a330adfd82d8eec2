/*
 * Composable lambda object that captures a visibility flag, a transition state, enter and exit
 * specs, a label and a content lambda. On each invocation it forwards them, with the current
 * Composer, to b.b and returns Unit.
 */
package com.motorola.motoaccount;

public final class AnimatedContentLambda extends ScopedFunction implements Function2 {
    public final boolean visible;
    public final Modifiers transitionState;
    public final EnterSpec enterTransition;
    public final ExitSpec exitTransition;
    public final String label;
    public final ContentLambda modifier;

    /**
     * The trailing int argument is not stored, and the superclass receives 2, matching the two
     * arguments that invoke takes.
     */
    public AnimatedContentLambda(boolean visible, Modifiers transitionState, EnterSpec enterTransition, ExitSpec exitTransition, String label, ContentLambda modifier, int i) {
        super(2);
        this.visible = visible;
        this.transitionState = transitionState;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed-flags value comes from a fixed constant passed through updateChangedFlags,
        // so the incoming int argument never affects it.
        int changed = ConfigReader.updateChangedFlags(1600519);
        ContentLambda modifier = this.modifier;
        EnterSpec enterTransition = this.enterTransition;
        ExitSpec exitTransition = this.exitTransition;
        androidx.compose.animation.b.b(this.visible, this.transitionState, enterTransition, exitTransition, this.label, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}

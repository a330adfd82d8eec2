/*
 * Stores the arguments of one composable call and replays them unchanged each time it is invoked
 * with a composer. This lets the same call, with the same transition, spec factory, modifier,
 * alignment, key selector and content, be repeated later.
 */
package com.motorola.motoaccount;

public final class ContentLambda extends ScopedFunction implements Function2 {
    public final TransitionModel transition;
    public final ActionCallbackState specFactory;
    public final Modifier modifier;
    public final AlignmentSpec alignment;
    public final KeySelector keySelector;
    public final Function2 contentFunction;
    public final ComposableLambda content;
    public final int changedFlags;

    public ContentLambda(TransitionModel transition, ActionCallbackState specFactory, Modifier modifier, AlignmentSpec alignment, KeySelector keySelector, Function2 contentFunction, ComposableLambda content, int changedFlags) {
        super(2);
        this.transition = transition;
        this.specFactory = specFactory;
        this.modifier = modifier;
        this.alignment = alignment;
        this.keySelector = keySelector;
        this.contentFunction = contentFunction;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The incoming changed value is unboxed and discarded, and the replay takes its flags from
        // changedFlags instead. Bit 0 is ORed in before ConfigReader.updateFlags, so a stored 6
        // becomes 7.
        androidx.compose.animation.b.a(this.transition, this.specFactory, this.modifier, this.alignment, this.keySelector, this.contentFunction, this.content, (Composer) composer, ConfigReader.updateFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

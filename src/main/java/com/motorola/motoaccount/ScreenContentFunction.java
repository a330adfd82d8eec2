/*
 * Captures every argument of ResponseParser.ScreenContent so the call can be replayed with
 * whichever composer invoke receives. The stored changed flags feed each replay, and invoke's
 * second argument only has to be a non-null Integer.
 */
package com.motorola.motoaccount;

public final class ScreenContentFunction implements uy0 {
    // Every variant renders the same screen
    public final int variant;
    public final ScreenParams screenParams;
    public final HandlerSet handlerSet;
    public final kv1 modifier;
    public final ThemeTypography themeTypography;
    public final ActionCallbackState firstAction;
    public final ActionCallbackState secondAction;
    public final ActionCallbackState thirdAction;
    public final ActionCallbackState fourthAction;
    /**
     * Flag bits captured once; invoke ORs in 1 before every replay, so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    public ScreenContentFunction(ScreenParams screenParams, HandlerSet handlerSet, kv1 modifier, ThemeTypography themeTypography, ActionCallbackState firstAction, ActionCallbackState secondAction, ActionCallbackState thirdAction, ActionCallbackState fourthAction, int changed, int variant) {
        this.variant = variant;
        this.screenParams = screenParams;
        this.handlerSet = handlerSet;
        this.modifier = modifier;
        this.themeTypography = themeTypography;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an o40. The following statement throws ClassCastException if obj2 is not an
        // Integer and NullPointerException if it is null, but otherwise ignores its value.
        o40 composer = (o40) obj;
        ((Integer) obj2).getClass();
        ResponseParser.ScreenContent(this.screenParams, this.handlerSet, this.modifier, this.themeTypography, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, rb.d0(this.changed | 1));
        return tj3.a;
    }
}

/*
 * Wraps a call to one of two retry routines as a two-argument function that a composer can call
 * again later. The key, style, content and flags captured at construction are replayed unchanged
 * on each call.
 */
package com.motorola.motoaccount;

// Composable lambda capturing a key, a style, a content lambda and the caller's
// changed flags. Variant 0 recomposes through RetryHelpers, any other variant
// through CoroutineRunner.
public final class ComposeRetryLambda extends ScopedFunction implements Function2 {
    public final int variant;
    public final long key;
    public final TextStyleSpec style;
    public final Function2 content;
    public final int changedFlags;

    public ComposeRetryLambda(final long key, final TextStyleSpec style, final Function2 content, final int changedFlags, final int variant) {
        super(2);
        this.variant = variant;
        this.key = key;
        this.style = style;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Unit unit = Unit.INSTANCE;
        if (this.variant == 0) {
            ((Number) obj2).intValue();
            RetryHelpers.retry(this.key, this.style, this.content, (ComposerImpl) obj, ConfigReader.updateChangedFlags(this.changedFlags | 1));
            return unit;
        } else {
            ((Number) obj2).intValue();
            CoroutineRunner.retry(this.key, this.style, this.content, (ComposerImpl) obj, ConfigReader.updateChangedFlags(this.changedFlags | 1));
            return unit;
        }
    }
}

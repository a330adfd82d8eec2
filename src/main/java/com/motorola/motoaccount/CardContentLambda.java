/*
 * A composable body that renders the captured CardState's text through CardText on every call. The
 * scope and changed arguments are ignored, and kind does not change what invoke does.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The expandable card's animated body (kind 0): the card's text. */
public final class CardContentLambda implements Function3 {
    public final CardState state;
    public final int kind;

    public CardContentLambda(CardState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposableContentTypesKt.CardText(this.state.text, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

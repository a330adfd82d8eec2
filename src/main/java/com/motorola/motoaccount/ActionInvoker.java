/*
 * Wraps one TipScreenKt.MainScreenTip call as a two-argument Compose function. The constructor
 * captures every argument except the Composer. Each invoke replays the call with the stored fields
 * and the Composer it is given.
 */
package com.motorola.motoaccount;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final int flags;
    public final String title;
    public final List items;
    public final String url;
    public final int resultCode;
    public final Intent intent;
    public final String tag;
    public final FeatureIntentHelper callback;

    /**
     * The trailing changed parameter is accepted but not stored, because invoke computes its own
     * flags.
     */
    public ActionInvoker(int flags, String title, List items, String url, int resultCode, Intent intent, String tag, FeatureIntentHelper feature, int changed) {
        this.flags = flags;
        this.title = title;
        this.items = items;
        this.url = url;
        this.resultCode = resultCode;
        this.intent = intent;
        this.tag = tag;
        this.callback = feature;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed value only goes through an Integer cast. The flags passed here
        // always come from updateChangedFlags(1). The method always returns Unit.
        TipScreenKt.MainScreenTip(this.flags, this.title, this.items, this.url, this.resultCode, this.intent, this.tag, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

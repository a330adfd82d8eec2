package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;

/** ContextIntentLambda under the name the trusted-places screen uses (kind 4 opens MapActivity). */
public final class StartActivityAction extends ContextIntentLambda {
    public StartActivityAction(Context context, Intent intent, int kind) {
        super(context, intent, kind);
    }
}

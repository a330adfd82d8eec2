// Click callbacks that start an activity from a context: kind 4 opens MapActivity to add a trusted place, kind 6 the Wi-Fi
// settings (add trusted Wi-Fi).
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

public class ContextIntentLambda implements ActionCallback {
    public final Context context;
    public final Intent intent;
    public final int kind;

    public ContextIntentLambda(Context context, Intent intent, int kind) {
        this.context = context;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
            // 5: a trusted-scenario row of the secure-lock screens opens its screen.
            case 5:
            case 6:
                this.context.startActivity(this.intent);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ContextIntentLambda kind " + this.kind);
        }
    }
}

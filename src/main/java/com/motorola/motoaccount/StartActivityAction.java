// Click callbacks that start an activity: kind 4 opens MapActivity to add a trusted place.
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

public final class StartActivityAction implements ActionCallback {
    public final Context context;
    public final Intent intent;
    public final int kind;

    public StartActivityAction(Context context, Intent intent, int kind) {
        this.context = context;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                this.context.startActivity(this.intent);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("StartActivityAction kind " + this.kind);
        }
    }
}

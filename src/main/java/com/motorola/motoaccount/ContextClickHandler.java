// Click callbacks that start a screen from a context, chosen by kind (8: the trusted-scenarios screen).
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;

import com.motorola.securityhub.securelock.ui.TrustedSettingsActivity;

import kotlin.Unit;

/**
 * Each instance is a no-argument click callback, and the kind fixed at construction picks the
 * screen that invoke starts.
 */
public final class ContextClickHandler implements ActionCallback {
    public final Context context;
    public final int kind;

    public ContextClickHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                this.context.startActivity(new Intent(this.context, TrustedSettingsActivity.class));
                // Returns Unit.INSTANCE so the callback fits the Kotlin no-argument,
                // Unit-returning function shape.
                return Unit.INSTANCE;
            default:
                // A kind other than 8 is not rejected at construction, so it only fails here, when
                // the click actually runs.
                throw new IllegalArgumentException("ContextClickHandler kind " + this.kind);
        }
    }
}

package com.motorola.motoaccount;

import android.content.Intent;

/** An intent handed to ActionCallable kind 2, which starts it. */
public final class IntentHolder {
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}

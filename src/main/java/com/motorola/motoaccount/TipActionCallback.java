package com.motorola.motoaccount;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

/**
 * A tap on a main-screen tip card: adds 1 under the tip's counter key, then opens the tip's screen;
 * while lock screen security is off (the remembered flag) the permission dialog shows instead.
 */
public final class TipActionCallback implements ActionCallback {
    public final FeatureIntentHelper helper;
    public final String counterKey;
    public final String feature;
    public final MutableState lockEnabled;
    public final MutableState dialogVisible;
    public final Intent intent;
    public final Activity activity;

    public TipActionCallback(FeatureIntentHelper helper, String counterKey, String feature, MutableState lockEnabled,
            MutableState dialogVisible, Intent intent, Activity activity) {
        this.helper = helper;
        this.counterKey = counterKey;
        this.feature = feature;
        this.lockEnabled = lockEnabled;
        this.dialogVisible = dialogVisible;
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public Object run() {
        if (counterKey != null) {
            helper.incrementCounter(counterKey);
        }
        if (!Boolean.TRUE.equals(lockEnabled.getValue())) {
            dialogVisible.setValue(Boolean.TRUE);
        } else if (intent != null && activity != null && helper.isIntentResolvable(intent)) {
            activity.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}

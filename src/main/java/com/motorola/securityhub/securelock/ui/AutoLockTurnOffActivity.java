/*
 * Shows a Compose dialog whose content is a DialogContent built from the intent's extra_type value
 * and this activity.
 */
package com.motorola.securityhub.securelock.ui;

import compose.ActivityKt;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import dialogs.DialogContent;

import com.motorola.motoaccount.ComposeUtils;

public final class AutoLockTurnOffActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        Integer num;
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // num is null only when the intent has no extras; extras without an extra_type key give 0.
        if (extras != null) {
            num = Integer.valueOf(extras.getInt("extra_type", 0));
        } else {
            num = null;
        }
        ActivityKt.setContent(this, ComposeUtils.composableLambda(new DialogContent(num, 11, this), true, -553915187));
    }
}

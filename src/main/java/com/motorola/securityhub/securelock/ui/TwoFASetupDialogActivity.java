/*
 * Shows a Compose dialog built from the intent's extra_type value, logging that value first, and
 * closes without a transition animation.
 */
package com.motorola.securityhub.securelock.ui;

import compose.ActivityKt;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import core.Logger;

import dialogs.DialogContent;

import com.motorola.motoaccount.ComposeUtils;

import com.motorola.motoaccount.AppConfig;

public final class TwoFASetupDialogActivity extends ComponentActivity {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void finish() {
        super.finish();
        // Zero for both the enter and exit animation resources removes the closing animation, so
        // the dialog disappears at once.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Integer num;
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // Missing extras give null, while extras lacking extra_type give 0, so the log line can
        // show either.
        if (extras != null) {
            num = Integer.valueOf(extras.getInt("extra_type", 0));
        } else {
            num = null;
        }
        int appCode = AppConfig.APP_CODE;
        Logger.log("TwoFASetupDialogActivit", "is2FA: " + num);
        ActivityKt.setContent(this, ComposeUtils.composableLambda(new DialogContent(this, 15, num), true, 1224819661));
    }
}

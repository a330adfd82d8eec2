/*
 * A Compose content lambda for a card body. invoke skips when Compose reports nothing to redraw,
 * and otherwise renders TrustedDevicesSupportKt.ScreenLockCardBody with the activity, intent
 * helper and permission state captured at construction.
 */
package com.motorola.motoaccount;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The body of TrustedDevicesComposable kind 0's card: the screen-lock dialog of a feature that needs one
 * (TrustedDevicesSupportKt.ScreenLockCardBody).
 */
public final class CardContent implements Function3<Object, Composer, Integer, Unit> {
    private final Activity activity;
    private final FeatureIntentHelper featureIntentHelper;
    private final MutableState permissionState;
    private final boolean useDarkTheme;

    public CardContent(Activity activity, FeatureIntentHelper featureIntentHelper, MutableState permissionState, boolean useDarkTheme) {
        this.activity = activity;
        this.featureIntentHelper = featureIntentHelper;
        this.permissionState = permissionState;
        this.useDarkTheme = useDarkTheme;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // Mask 17 tests bits 0 and 4. The group is skipped only when bit 4 is set, bit 0 is clear
        // and the composer allows skipping. For example, changed 16 with skipping on skips, while
        // changed 17 always renders.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TrustedDevicesSupportKt.ScreenLockCardBody(activity, featureIntentHelper, permissionState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

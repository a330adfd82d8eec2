/*
 * Builds the trusted Wi-Fi screen in two nested composable layers. The outer layer applies the app
 * theme around a new instance of the inner layer. The inner layer binds the context engine at most
 * once per activity, collects the scan view model's foreground and background permission flows,
 * and renders the screen content with both.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.motorola.aiservices.sdk.contextengine.api.ContextEngine;
import com.motorola.securityhub.securelock.ui.TrustedWifiActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda capturing a TrustedWifiActivity.
//   variant 0: content body, binds the context engine and shows the screen
//   any other variant: scaffold body wrapping variant 0
public final class TrustedWifiContentLambda implements Function2 {
    public final int variant;
    public final TrustedWifiActivity activity;

    public TrustedWifiContentLambda(final TrustedWifiActivity trustedWifiActivity, final int i) {
        this.variant = i;
        this.activity = trustedWifiActivity;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final kotlin.Lazy scanViewModel;
        Unit unit = Unit.INSTANCE;
        final int i = this.variant;
        final TrustedWifiActivity trustedWifiActivity = this.activity;
        switch (i) {
            case 0:
                final Composer composerImpl = (Composer) obj;
                // The body is skipped when the low two bits of the changed value equal 2 and the
                // composer allows skipping. For example, 6 (binary 110) has low bits 2 and can
                // skip, while 7 has low bits 3 and always runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                // Preferences are read from device-protected storage. The move from the activity's
                // default storage is attempted each time this body runs, and a failed move is only
                // logged.
                Context deviceProtectedStorageContext = trustedWifiActivity.createDeviceProtectedStorageContext();
                if (!deviceProtectedStorageContext.moveSharedPreferencesFrom(trustedWifiActivity, "app_prefs_file")) {
                    Log.d("FbeUtils", "Failed to migrate shared preferences");
                }
                SharedPreferences sharedPreferences = deviceProtectedStorageContext.getSharedPreferences("app_prefs_file", 0);
                // Binding requires the registration flag to be false and the activity not yet
                // marked bound. isBound is set first so later runs skip this block, and when a
                // contextEngine already exists no new bind happens.
                if (!sharedPreferences.getBoolean("isWifiContextEngineRegistered", false) && !(trustedWifiActivity.isBound)) {
                    trustedWifiActivity.isBound = true;
                    if (trustedWifiActivity.contextEngine == null) {
                        ContextEngine contextEngine = new ContextEngine(trustedWifiActivity);
                        trustedWifiActivity.contextEngine = contextEngine;
                        contextEngine.bindToService(trustedWifiActivity.callback);
                    }
                }
                // lazyOf wraps the view model that already exists, so getValue simply returns it.
                scanViewModel = kotlin.LazyKt.lazyOf(trustedWifiActivity.getScanViewModel());
                State collectAsState = StateHelpers.collectAsState(((WifiScanViewModel) scanViewModel.getValue()).getForegroundPermission(), composerImpl);
                State collectAsState2 = StateHelpers.collectAsState(((WifiScanViewModel) scanViewModel.getValue()).getBackgroundPermission(), composerImpl);
                PrefsUtils.displayContent(trustedWifiActivity, false, null, null, StateHelpers.rememberComposableLambda(394434297, new ScreenContent(trustedWifiActivity, collectAsState, collectAsState2, trustedWifiActivity, 2), composerImpl), composerImpl, 24576, 14);
                return unit;
            default:
                final Composer composerImpl2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                    return unit;
                }
                // The inner content is variant 0 of this same class, remembered through the helper
                // and passed to the theme.
                ThemeWrapper.appTheme(false, StateHelpers.rememberComposableLambda(-2136865500, new TrustedWifiContentLambda(trustedWifiActivity, 0), composerImpl2), composerImpl2, 48, 1);
                return unit;
        }
    }
}

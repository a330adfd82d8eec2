package com.motorola.motoaccount;

import android.content.ContentResolver;

import androidx.compose.runtime.Composer;

import com.motorola.motoaccount.minified.ComposerContent;
import com.motorola.securityhub.securelock.ui.MapActivity;
import com.motorola.securityhub.securelock.ui.TrustedDevicesActivity;
import com.motorola.securityhub.ui.view.TipsActivity;

import kotlin.Unit;

/**
 * The setContent bodies of the trusted screens, picked by kind: 4 is the add-a-place map screen of
 * MapActivity (second value: the content resolver), 11 the tips list of TipsActivity (first value: the tips), 13 the trusted devices screen (first and second: the activity).
 */
public final class ComposeContentLambda implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 9:
                dialogs.SecureLockDialogsKt.OnboardingDone((TrustedNetworkViewModel) this.first, (ActionCallback) this.second, composer, 0);
                break;
            case 11:
                TipScreenKt.MainScreenContent((java.util.ArrayList) this.first, ((TipsActivity) this.second).getViewModel(), (TipsActivity) this.second, composer, 0);
                break;
            case 4:
                TrustedScreensKt.MapScreen((MapActivity) this.first, (ContentResolver) this.second, composer, 0);
                break;
            default:
                // The trusted devices screen: TrustedDevicesComposable kind 1 under the Bluetooth permission state.
                TrustedDevicesActivity activity = (TrustedDevicesActivity) this.first;
                PermissionStateHolder permissionState = TrustedDevicesSupportKt.rememberBluetoothPermissionState(composer, 0);
                TrustedDevicesComposable content = new TrustedDevicesComposable(permissionState, activity.locationPermissionGranted, activity, (TrustedDevicesActivity) this.second);
                PrefsUtils.displayContent(activity, false, null, null, StateHelpers.composableLambda(-1230718745, new ComposerContent(content), composer), composer, 24576, 14);
                break;
        }
        return Unit.INSTANCE;
    }
}

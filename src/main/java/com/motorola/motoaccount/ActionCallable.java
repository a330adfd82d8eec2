/*
 * Runs one deferred action picked by kind on the stored target and payload, and always returns
 * Unit.INSTANCE. The actions are starting an activity, detaching a subscriber from an event bus,
 * opening the app-details settings page for a package, marking auto-lock onboarding done in
 * device-protected preferences, or clearing a state flag and dismissing a dialog. Each branch
 * casts target and payload to the types it expects, so a kind paired with the wrong objects fails
 * with ClassCastException. execute is the ActionCallback entry point and delegates to invoke.
 */
package com.motorola.motoaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.motorola.securityhub.securelock.ui.TrustedDevicesActivity;

import kotlin.Unit;

/** Callable wrappers that pair an action reference with its target, enabling
 * deferred execution. The [kind] index selects the operation run on the
 * stored objects. */
public final class ActionCallable implements ActionCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionCallable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final Unit invoke() {
        switch (kind) {
            case 0:
                Activity activity = (Activity) target;
                Intent intent = (Intent) payload;
                activity.startActivity(intent);
                break;
            case 1:
                EventBus eventBus = (EventBus) target;
                Subscriber subscriber = (Subscriber) payload;
                eventBus.detach(subscriber, false);
                break;
            case 2:
                Context context = (Context) target;
                Intent intent2 = ((IntentHolder) payload).intent;
                context.startActivity(intent2);
                break;
            case 3:
                AppInfoHolder appInfoHolder = (AppInfoHolder) target;
                Context context2 = (Context) payload;
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: scheme names the app whose details page the settings screen opens.
                intent3.setData(Uri.parse("package:" + appInfoHolder.appInfo.packageName));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs here
                // because payload may be a plain Context and not an Activity.
                intent3.setFlags(268435456);
                context2.startActivity(intent3);
                break;
            case 4:
                ((ActionCallback) target).execute();
                TrustedNetworkViewModel trustedNetworkViewModel = (TrustedNetworkViewModel) payload;
                GeofenceRepository geofenceRepository = trustedNetworkViewModel.repository;
                Context context3 = geofenceRepository.context;
                NullChecks.checkNotNullParameter(context3, "context");
                // Preferences are moved into device-protected storage before use, so the flag can
                // be read before the user unlocks the device; a failed move is only logged and the
                // write still goes ahead.
                Context createDeviceProtectedStorageContext = context3.createDeviceProtectedStorageContext();
                NullChecks.checkNotNullExpressionValue(createDeviceProtectedStorageContext, "createDeviceProtectedStorageContext(...)");
                if (!createDeviceProtectedStorageContext.moveSharedPreferencesFrom(context3, "app_prefs_file")) {
                    Log.d("FbeUtils", "Failed to migrate shared preferences");
                }
                SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("app_prefs_file", 0);
                NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                NullChecks.checkNotNull(editor);
                editor.putBoolean("isAutoLockOnboardingDone", true);
                // apply queues the write without blocking and reports no success or failure.
                editor.apply();
                break;
            default:
                // Any kind outside 0 to 4 lands here: the shared state is set to false first, then
                // PermissionDialog.dismiss runs with the activity.
                MutableState state = (MutableState) target;
                TrustedDevicesActivity activity2 = (TrustedDevicesActivity) payload;
                Boolean bool = Boolean.FALSE;
                state.setValue(bool);
                PermissionDialog.dismiss(activity2);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object execute() {
        // Gives ActionCallback callers the same result as invoke, which is always Unit.INSTANCE.
        return invoke();
    }
}

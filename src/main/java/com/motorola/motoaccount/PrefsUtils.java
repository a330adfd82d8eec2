// Account-screen helpers: the shared progress dialog and values kept in the app's default preferences.
package com.motorola.motoaccount;

import android.app.ProgressDialog;
import android.content.Context;
import android.preference.PreferenceManager;

public final class PrefsUtils {
    public static void showProgressDialog(Context context, ProgressDialog dialog, String message) {
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /** Checks a worker's input data as WorkManager's Data.Builder does (value types, size limit); throws when it does not pass. */
    public static void validateData(androidx.work.Data data) {
        new androidx.work.Data.Builder().putAll(data.getKeyValueMap()).build();
    }

    public static void putLong(Context context, String key, long value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }

    public static void showErrorDialog(Context context, String title, String message, int buttonTextId, android.content.DialogInterface.OnClickListener listener) {
        new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(buttonTextId, listener).setCancelable(true).show();
    }
    /** Foreground location: fine and coarse. */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /** The nearby-devices permission that listing the bonded Bluetooth devices needs. */
    public static final String[] permissions = {"android.permission.BLUETOOTH_CONNECT"};

    public static final String[] BACKGROUND_LOCATION_PERMISSIONS = {"android.permission.ACCESS_BACKGROUND_LOCATION"};

    public static void setProgressMessage(ProgressDialog dialog, String message) {
        if (dialog != null) {
            dialog.setMessage(message);
        }
    }

    /** The display font family of the text styles: the app ships no font file, so the platform's default family. */
    public static androidx.compose.ui.text.font.FontFamily fontFamilyOf(FontEntry entry) {
        return androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
    }

    /** The page header of a settings screen (title and description), from Java: PageScreens.PageHeader. */
    public static void header(int titleRes, int descriptionRes, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PageScreens.PageHeader(titleRes, descriptionRes, composer, changed, defaults);
    }

    public static void header(int titleRes, int descriptionRes, o40 composer, int changed, int defaults) {
        header(titleRes, descriptionRes, composer.real, changed, defaults);
    }

    /** The activity's scaffold around a decompiled content lambda, from Java: PageScreens.ScreenScaffold. */
    public static void displayContent(androidx.activity.ComponentActivity activity, boolean showBack, Object topBar, Object actions, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PageScreens.ScreenScaffold(activity, showBack, topBar, actions, content, composer, changed, defaults);
    }

    /** The trusted_wifi columns in the order the secure-lock code reads them. */
    public static final String[] wifiColumns = {"_id", "ssid", "bssid", "connection_state", "security_type", "is_trusted"};

    /** Material3 Card(modifier, shape, colors, elevation, border, content); defaults bit 4 leaves the border out. */
    public static void card(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.CardColors colors, androidx.compose.material3.CardElevation elevation,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, null,
                (kotlin.jvm.functions.Function3) content, composer, changed & 0x7FFE, defaults | 16);
    }

    public static void card(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.CardColors colors, androidx.compose.material3.CardElevation elevation,
            Object content, o40 composer, int changed, int defaults) {
        card(modifier, shape, colors, elevation, content, composer.real, changed, defaults);
    }

    /** Reopens the account preferences at the next read, so values written elsewhere are seen. */
    public static void refresh() {
        SecurePrefs.invalidate();
    }

    /** A new vector with the same components. */
    public static androidx.compose.animation.core.AnimationVector copyVector(androidx.compose.animation.core.AnimationVector vector) {
        androidx.compose.animation.core.AnimationVector copy = vector.newVector$animation_core();
        int size = copy.getSize$animation_core();
        for (int i = 0; i < size; i++) {
            copy.set$animation_core(i, vector.get$animation_core(i));
        }
        return copy;
    }

    /** Marks a ReusableDispatchContinuation's slot as claimed by a suspension in progress. */
    public static final Marker REUSABLE_CLAIMED = new Marker() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    /** An int size (width high, height low) as a float size packed the same way. */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Records a user action for the account analytics: its time under report_<code>, and the user it concerns. */
    public static void reportAction(Context context, String userId, long time, ReportAction action) {
        com.lenovo.lps.reaper.sdk.AnalyticsTracker.getInstance().setUserId(userId);
        putLong(context, "report_" + action.code, time);
    }
}

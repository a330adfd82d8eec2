package com.motorola.motoaccount;

import android.content.Context;
import android.content.SharedPreferences;

/** Account usage records: per usage key, the last time, the ticket it used and the quota left. */
public final class OhPrefs {
    private OhPrefs() {}

    public static void saveUsage(Context context, String lpsust, Long quotaLeftByte, UsageKey key) {
        SharedPreferences prefs = context.getSharedPreferences("account_usage", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit()
                .putLong(key.name + "_time", System.currentTimeMillis())
                .putString(key.name + "_ticket", lpsust);
        if (quotaLeftByte != null) {
            editor.putLong(key.name + "_quota", quotaLeftByte);
        }
        editor.apply();
    }

    /** A screen's title: the string resource in the headline style, padded 16 dp at the start and top (bit 1 of defaults: no modifier given). */
    public static void screenTitle(int titleResId, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) modifier = androidx.compose.ui.Modifier.Companion;
        modifier = androidx.compose.foundation.layout.a.o(modifier, 16f, 16f, 16f, 0f, 0);
        String title = UiFunctions.stringResource(titleResId, composer);
        TextStyleSpec style = UiUtils.createHeadlineStyle((androidx.compose.material3.Typography) composer.consume(TypographyLocals.TYPOGRAPHY), composer);
        TextComposable.render(title, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65532);
    }
}

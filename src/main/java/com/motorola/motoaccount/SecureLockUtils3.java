package com.motorola.motoaccount;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.motorola.securityhub.R;

import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** Helpers of the scan screen, the context switch and the lazy layout: string resources, the last-scan line, the job check, the key lookup. */
public final class SecureLockUtils3 {
    private SecureLockUtils3() {}

    /** stringResource(id) for a composer. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Throws CancellationException when the context's job is no longer active. */
    public static void checkCompletion(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** "Last scan: today at <time>" in the device's 12/24-hour style, or "" with no scan date. */
    public static String lastScanText(Context context, Date date) {
        if (date == null) {
            return "";
        }
        String skeleton = DateFormat.is24HourFormat(context) ? "Hm" : "hm";
        String time = DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton), date).toString();
        return context.getString(R.string.last_scan_time_today, time);
    }

    /**
     * The index of key in provider: lastKnownIndex while it still holds key, else the provider's
     * current index for key, else lastKnownIndex.
     */
    public static int findIndexByKey(int lastKnownIndex, LazyLayoutItemProvider provider, Object key) {
        if (key == null || provider.getItemCount() == 0) {
            return lastKnownIndex;
        }
        if (lastKnownIndex < provider.getItemCount() && key.equals(provider.getKey(lastKnownIndex))) {
            return lastKnownIndex;
        }
        int index = provider.getIndex(key);
        return index != -1 ? index : lastKnownIndex;
    }

    /** The security level of a scan status, as the main screen names it; no known level reads as scanning. */
    public static String scanStatusText(ScanStatus status, Context context) {
        Integer code = status != null ? status.code : null;
        int res;
        if (code == null) {
            res = R.string.security_level_scanning;
        } else {
            switch (code) {
                case 0: res = R.string.security_level_excellent; break;
                case 1: res = R.string.security_level_very_good; break;
                case 2: res = R.string.security_level_good; break;
                case 3: res = R.string.security_level_fair; break;
                default: res = R.string.security_level_scanning; break;
            }
        }
        return context.getString(res);
    }
}

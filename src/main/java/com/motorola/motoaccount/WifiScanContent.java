// The Wi-Fi scan page body (kind 4): the networks of the last scan, drawn by WifiScanList for the activity.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.motorola.securityhub.securelock.ui.TrustedWifiScreensUiKt;
import com.motorola.securityhub.securelock.ui.WifiScanActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A content lambda that reads the networks and scanning states on each run, so a change to either
 * recomposes the list.
 */
public final class WifiScanContent implements Function2<Composer, Object, Unit> {
    public final WifiScanActivity activity;
    public final State networks;
    public final State scanning;
    public final int kind;

    public WifiScanContent(WifiScanActivity activity, State networks, State scanning, int kind) {
        this.activity = activity;
        this.networks = networks;
        this.scanning = scanning;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Object changed) {
        // The group is skipped only when the low two bits are 2 and the composer can skip. So
        // changed 2 with skipping on skips, while changed 0 or 3 always draws.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading both states here ties this composition to them.
            TrustedWifiScreensUiKt.WifiScanList(activity, (java.util.List) networks.getValue(), (Boolean) scanning.getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * One-argument callback whose kind decides what its three stored objects mean. Kind 0 adds the
 * second object, a subscriber, to the first, a subscriber set. It then returns a CleanupTask
 * holding the third object, an event bus, along with both. Any other kind saves the Wi-Fi network
 * held in the second object's state as a trusted network through the first, a
 * TrustedNetworkViewModel. It then flips the boolean state in the third and starts a
 * GeofenceRestoreSuspend job in the view model's scope.
 */
package com.motorola.motoaccount;

import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WifiStateUpdater implements ActionCallbackState {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public WifiStateUpdater(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The EffectScope argument is only cast; the subscriber is added before the
                // cleanup task is built.
                EffectScope composable = (EffectScope) obj;

                Subscriber node = (Subscriber) this.second;
                SubscriberSet nodes = (SubscriberSet) this.first;
                nodes.add(node);

                return new CleanupTask((EventBus) this.third, node, nodes);
            default:
                ((Boolean) obj).getClass();
                MutableState wifiInfoState = (MutableState) this.second;
                // The Wi-Fi state is read four times, once per field, and each read must be
                // non-null or checkNotNull throws.
                Object value = wifiInfoState.getValue();
                Intrinsics.checkNotNull(value);
                String wifiName = ((WifiInfo) value).getSSID().toString();
                Intrinsics.checkNotNullParameter(wifiName, "wifiName");
                // Strip the quotes around the SSID.
                if (wifiName.startsWith("\"") && wifiName.endsWith("\"")) {
                    // For example, an SSID read as "Home" with its quotes becomes Home; a name
                    // missing either quote is kept unchanged.
                    wifiName = wifiName.substring(1, wifiName.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(wifiName, "substring(...)");
                }
                Object value2 = wifiInfoState.getValue();
                Intrinsics.checkNotNull(value2);
                String bssid = ((WifiInfo) value2).getBSSID();
                Intrinsics.checkNotNullExpressionValue(bssid, "getBSSID(...)");
                Object value3 = wifiInfoState.getValue();
                Intrinsics.checkNotNull(value3);
                int currentSecurityType = ((WifiInfo) value3).getCurrentSecurityType();
                Object value4 = wifiInfoState.getValue();
                Intrinsics.checkNotNull(value4);
                // 101 marks a connection whose supplicant state is COMPLETED, 102 any other state.
                int state = ((WifiInfo) value4).getSupplicantState() == SupplicantState.COMPLETED ? 101 : 102;
                TrustedNetworkViewModel trustedNetworkViewModel = (TrustedNetworkViewModel) this.first;
                trustedNetworkViewModel.insertTrustedWifi(currentSecurityType, state, wifiName, bssid);
                MutableState mutableState = (MutableState) this.third;
                // Flips the boolean after the insert is requested; the stored value must be a
                // non-null Boolean or unboxing fails.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                SecurityHubUtils.createDispatchedJob(StateHelpers.scopeOf(trustedNetworkViewModel), null, 0, new GeofenceRestoreSuspend(trustedNetworkViewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}

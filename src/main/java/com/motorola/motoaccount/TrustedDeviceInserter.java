/*
 * Callback with three behaviors chosen by mode, each reading its four Object fields as the types
 * that mode expects. Mode 0 adds the items of a list to a LazyColumn scope. Mode 1 sets a flag on
 * an xk2 and forwards the argument to an n02. The default mode, set by the typed constructor,
 * saves a Bluetooth device as a trusted-device row through the secure-lock content provider. It
 * then logs the new row id, adds the id and device to the view model, flips a Boolean state and
 * launches a GeofenceRestoreSuspend job on the view model's scope.
 */
package com.motorola.motoaccount;

import android.bluetooth.BluetoothDevice;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.motorola.securityhub.securelock.model.SecureLockProvider;

import java.lang.reflect.Method;

public final class TrustedDeviceInserter implements ActionCallbackState {
    /**
     * Selects the branch in invoke and decides how first through fourth are cast.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor used for modes 0 and 1, where the caller picks the mode.
     */
    public TrustedDeviceInserter(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // com.motorola.motoaccount.ActionCallbackState
    public final Object invoke(Object obj) {
        // Starts the connection status at 0; only the default branch may change it.
        int i = 0;
        switch (this.mode) {
            case 0:
                sf1 scope = (sf1) obj;
                hx2.z(scope, "$this$LazyColumn");
                r23 items = (r23) this.first;
                int size = items.size();
                w8 itemKey = new w8(11, items);
                sg0 content = new sg0(items, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth);
                d20 composable = new d20(-632812321, content, true);
                rf1 entry = new rf1(itemKey, composable);
                // Registers one entry per item: the count comes from items, and the rf1 pairs a w8
                // key function over items with a d20 composable that wraps sg0 and the three
                // MutableStates.
                scope.a.a(size, entry);
                return tj3.a;
            case 1:
                c02 value = (c02) obj;
                hx2.z(value, "it");
                ((xk2) this.first).t = true;
                ((n02) this.second).a((v02) this.third, (Bundle) this.fourth, value, on0.t);
                return tj3.a;
            default:
                // The Boolean argument becomes the is_trusted column value, 1 or 0.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Uri uri = SecureLockProvider.trusted_devices_uri;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.first;
                hx2.z(bluetoothDevice, "device");
                try {
                    // Looks up a reflective Method from nt2.a and calls it on the device with no
                    // arguments. A true result sets the connection status to 1 and false sets it
                    // to 0; a missing method or a non-Boolean result leaves it at 0.
                    Method method = (Method) nt2.a.getValue();
                    Object result = method != null ? method.invoke(bluetoothDevice, new Object[0]) : null;
                    Boolean bool = result instanceof Boolean ? (Boolean) result : null;
                    if (bool != null) {
                        i = bool.booleanValue() ? 1 : 0;
                    }
                } catch (Exception e) {
                    // A failed reflective call is printed, and the insert still goes ahead with
                    // status 0.
                    e.printStackTrace();
                }
                ContentValues contentValues = new ContentValues();
                String name = bluetoothDevice.getName();
                // A device with no name is saved as "Unknown device".
                if (name == null) {
                    name = "Unknown device";
                }
                contentValues.put("name", name);
                contentValues.put("mac_address", bluetoothDevice.getAddress());
                contentValues.put("connection_status", Integer.valueOf(i));
                contentValues.put("data1", "");
                contentValues.put("is_trusted", Integer.valueOf(booleanValue ? 1 : 0));
                Context context = (Context) this.second;
                Uri insert = context.getContentResolver().insert(uri, contentValues);
                // When the insert returns a row uri, ContentUris.parseId reads its last path
                // segment as the id.
                Long id = insert != null ? Long.valueOf(ContentUris.parseId(insert)) : null;
                hx2.w(id);
                long longValue = id.longValue();
                String str = "Inserted id = " + longValue;
                hx2.z(str, "msg");
                Log.d("MotoSecure>>", "TrustedDevicesActivity - ".concat(str));
                TrustedNetworkViewModel trustedNetworkViewModel = (TrustedNetworkViewModel) this.third;
                // The id and the device are passed as single-element inputs to uz.T in matching
                // order.
                trustedNetworkViewModel.addTrustedDevices(uz.T(new Long[]{Long.valueOf(longValue)}), uz.T(new BluetoothDevice[]{bluetoothDevice}));
                MutableState mutableState = (MutableState) this.fourth;
                // Flips the Boolean state, for example false to true, each time a device is added.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                SecurityHubUtils.createDispatchedJob(StateHelpers.scopeOf(trustedNetworkViewModel), null, 0, new GeofenceRestoreSuspend(trustedNetworkViewModel, null), 3);
                return tj3.a;
        }
    }

    /**
     * Typed constructor for the default branch (mode 2), storing the device, context, view model
     * and state in that order.
     */
    public TrustedDeviceInserter(BluetoothDevice bluetoothDevice, Context context, TrustedNetworkViewModel trustedNetworkViewModel, MutableState mutableState) {
        this.mode = 2;
        this.first = bluetoothDevice;
        this.second = context;
        this.third = trustedNetworkViewModel;
        this.fourth = mutableState;
    }
}

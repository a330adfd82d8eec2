// The counts of saved trusted places, devices and Wi-Fi networks for the trusted-scenarios screen, read from SecureLockProvider and kept current by a content observer.
package com.motorola.motoaccount;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.motorola.securityhub.securelock.model.SecureLockProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SecureLockViewModel extends ViewModel {
    public final Context context;
    public final MutableStateFlow trustedPlacesCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow trustedDevicesCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow trustedWifiCount = StateFlowKt.MutableStateFlow(0);
    private final ContentObserver observer;

    public SecureLockViewModel(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                refresh();
            }
        };
        for (Uri uri : new Uri[]{SecureLockProvider.trusted_places_uri, SecureLockProvider.trusted_devices_uri,
                SecureLockProvider.trusted_wifi_uri}) {
            this.context.getContentResolver().registerContentObserver(uri, true, this.observer);
        }
        refresh();
    }

    /** Counts the rows of the three trusted tables off the main thread. */
    public final void refresh() {
        Function2 block = (scope, continuation) -> {
            trustedPlacesCount.setValue(count(SecureLockProvider.trusted_places_uri));
            trustedDevicesCount.setValue(count(SecureLockProvider.trusted_devices_uri));
            trustedWifiCount.setValue(count(SecureLockProvider.trusted_wifi_uri));
            return Unit.INSTANCE;
        };
        Coroutines.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), 0, block, 2);
    }

    private int count(Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null ? cursor.getCount() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    protected void onCleared() {
        context.getContentResolver().unregisterContentObserver(observer);
    }
}

// An observable state value: the latest value is readable at once from any thread (a snapshot state, so a composition
// that reads it recomposes when it changes), observers get it on the main thread.
package com.motorola.motoaccount;

import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.MutableLiveData;

public final class LiveValue extends MutableLiveData<Object> {
    private final MutableState<Object> current;

    public LiveValue(Object initial) {
        super(initial);
        this.current = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object get() {
        return current.getValue();
    }

    public void set(Object value) {
        current.setValue(value);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }

    @Override
    public Object getValue() {
        return current.getValue();
    }

    @Override
    public void setValue(Object value) {
        set(value);
    }

    @Override
    public void postValue(Object value) {
        set(value);
    }
}

// An observable state value: the latest value is readable at once from any thread, observers get it on the main thread.
package com.motorola.motoaccount;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public final class LiveValue extends MutableLiveData<Object> {
    private volatile Object current;

    public LiveValue(Object initial) {
        super(initial);
        this.current = initial;
    }

    public Object get() {
        return current;
    }

    public void set(Object value) {
        current = value;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }

    @Override
    public Object getValue() {
        return current;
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

// Success listeners of the geofence tasks, by kind: 6 runs its callback once the task has succeeded.
package com.motorola.motoaccount;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class TaskSuccessListener implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1<Object, ?> callback;

    public TaskSuccessListener(int kind, Function1<Object, ?> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}

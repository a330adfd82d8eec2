package com.motorola.motoaccount;

import android.content.Context;
import android.util.Log;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body run on PRE_BOOT_COMPLETED (after a system update): moves app_prefs_file into
 * device-protected storage, so that the next locked boot can read it.
 */
public final class PreBootBlock extends StepBlock {
    public final Context context;

    public PreBootBlock(Context context, Continuation continuation) {
        super(continuation);
        this.context = context;
    }

    @Override
    protected StepBlock copy(Continuation continuation) {
        return new PreBootBlock(this.context, continuation);
    }

    @Override
    protected void step() {
        ValueTag.getDeviceProtectedPrefs(this.context);
        Log.d("MotoSecure>>", "PreBootBlock - app prefs in device-protected storage");
    }
}

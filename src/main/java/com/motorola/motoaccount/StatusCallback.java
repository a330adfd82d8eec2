/*
 * Play services result callback whose kind picks one of three branches: 0, 1 or any other value,
 * all behaving alike.
 */
package com.motorola.motoaccount;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class StatusCallback implements ResultCallback {
    /**
     * Stored but never changes the outcome, since every branch does the same.
     */
    public final int kind;

    public StatusCallback(int i) {
        this.kind = i;
    }

    // Each callback only checks that the result is a Status and ignores it.
    @Override
    public final void onResult(Result result) {
        switch (this.kind) {
            case 0: {
                // A result that is not a Status fails the cast with ClassCastException; nothing
                // else is read.
                Status status = (Status) result;
                break;
            }
            case 1: {
                Status status = (Status) result;
                break;
            }
            default: {
                Status status = (Status) result;
                break;
            }
        }
    }
}

// A running account request (ST, UKI, check-account) as a CancelableCall: cancel() cancels its job. kind tells the call sites apart.
package com.motorola.motoaccount;

import com.motorola.motoaccount.utils.CancelableCall;

import kotlinx.coroutines.Job;

public final class JobCancelCall implements CancelableCall {
    public final Job job;
    public final int kind;

    public JobCancelCall(Job job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void cancel() {
        job.cancel(null);
    }
}

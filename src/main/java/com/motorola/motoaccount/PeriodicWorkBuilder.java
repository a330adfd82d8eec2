// WorkManager's PeriodicWorkRequest.Builder under the name the metrics code uses.
package com.motorola.motoaccount;

public final class PeriodicWorkBuilder extends WorkRequestBuilder {
    public PeriodicWorkBuilder(Class workerClass) {
        super(workerClass);
    }

    @Override
    public WorkRequestBase build() {
        return new PeriodicWorkRequest(this);
    }
}

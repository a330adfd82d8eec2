// One of WorkManager's WorkInfo as the metrics code logs it.
package com.motorola.motoaccount;

public final class WorkInfo {
    public final androidx.work.WorkInfo info;

    public WorkInfo(androidx.work.WorkInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return info.toString();
    }
}

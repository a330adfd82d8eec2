// WorkManager's WorkContinuationImpl for uniquely named work, with the existing-work policy as its unboxed code.
package com.motorola.motoaccount;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the stored requests into one named continuation and enqueues it on WorkManager; nothing is
 * enqueued until enqueue runs.
 */
public final class WorkContinuationBuilder {
    private final WorkManagerImpl workManager;
    private final String name;
    /**
     * A code that SharedUtils.unboxed turns back into an ExistingWorkPolicy, looked up among
     * ExistingWorkPolicy.values() at enqueue time.
     */
    private final int existingWorkPolicy;
    private final List requests;

    public WorkContinuationBuilder(WorkManagerImpl workManager, String name, int existingWorkPolicy, List requests) {
        this.workManager = workManager;
        this.name = name;
        this.existingWorkPolicy = existingWorkPolicy;
        this.requests = requests;
    }

    public Operation enqueue() {
        List<WorkRequest> workRequests = new ArrayList<>();
        // Each element must be a PeriodicWorkRequest, or the cast throws ClassCastException; the
        // requests keep their order.
        for (Object request : requests) {
            workRequests.add(((PeriodicWorkRequest) request).toWorkRequest());
        }
        return new WorkContinuationImpl(workManager.impl, name,
                SharedUtils.unboxed(ExistingWorkPolicy.values(), existingWorkPolicy), workRequests).enqueue();
    }
}

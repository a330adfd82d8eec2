// WorkManager's WorkRequest.Builder under the name the metrics code uses.
package com.motorola.motoaccount;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequestBuilder {
    /**
     * A fresh random id for each builder.
     */
    public final UUID id = UUID.randomUUID();
    public final Class workerClass;
    public final WorkSpec workSpec = new WorkSpec();
    public boolean backoffCriteriaSet;

    protected WorkRequestBuilder(Class workerClass) {
        this.workerClass = workerClass;
    }

    /**
     * The delay is stored in milliseconds whatever the unit; 2 MINUTES gives 120000. Returns this
     * for chaining.
     */
    public WorkRequestBuilder setInitialDelay(long duration, TimeUnit unit) {
        workSpec.initialDelay = unit.toMillis(duration);
        return this;
    }

    public abstract WorkRequestBase build();
}

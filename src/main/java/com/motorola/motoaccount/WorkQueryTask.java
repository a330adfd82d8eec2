// A task of WorkManager's status loading, chosen by kind (merged lambdas): kind 26 runs a work-info query on the database.
package com.motorola.motoaccount;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class WorkQueryTask implements Callable<Object> {
    private final int kind;
    private final WorkInfoQuery query;
    private final WorkDatabase database;

    public WorkQueryTask(int kind, WorkInfoQuery query, WorkDatabase database) {
        this.kind = kind;
        this.query = query;
        this.database = database;
    }

    @Override
    public Object call() {
        if (kind != 26) {
            throw new IllegalArgumentException("unknown task kind " + kind);
        }
        return query.invoke(database);
    }
}

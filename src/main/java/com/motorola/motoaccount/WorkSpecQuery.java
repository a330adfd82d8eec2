/*
 * A `Callable` run against the work database for one work spec id. It first appends the entries
 * found in one store for that id to the caller's list, then returns the result of a second store's
 * query for the same id.
 */
package com.motorola.motoaccount;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecQuery implements Callable {
    public final WorkContext owner;
    public final ArrayList results;
    public final String workSpecId;

    public WorkSpecQuery(WorkContext owner, ArrayList results, String workSpecId) {
        this.owner      = owner;
        this.results    = results;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        WorkContext context = this.owner;
        WorkDatabase workDatabase = context.workDatabase;
        WorkSpecStore store = workDatabase.w();
        String str = this.workSpecId;
        ArrayList found = store.listFor(str);
        // The caller's list is mutated in place, so its new entries are visible once `call`
        // returns, appended after anything it already held.
        this.results.addAll(found);
        // The return value comes from a separate query and is not added to `results`.
        return workDatabase.v().queryFor(str);
    }
}

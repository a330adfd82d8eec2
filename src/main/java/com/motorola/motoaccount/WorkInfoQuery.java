// A work-info query on WorkManager's database, chosen by kind (merged lambdas): kind 1 gives the infos of the
// unique work auth_worker, which the metrics session refresh enqueues.
package com.motorola.motoaccount;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WorkInfoQuery implements Function1<WorkDatabase, List<WorkInfo>> {
    private final int kind;

    public WorkInfoQuery(int kind, int lambdaId) {
        this.kind = kind;
    }

    @Override
    public List<WorkInfo> invoke(WorkDatabase database) {
        if (kind != 1) {
            throw new IllegalArgumentException("unknown query kind " + kind);
        }
        List<WorkInfo> infos = new ArrayList<>();
        for (androidx.work.WorkInfo info : androidx.work.impl.model.WorkSpec.WORK_INFO_MAPPER.apply(
                database.workSpecDao().getWorkStatusPojoForName("auth_worker"))) {
            infos.add(new WorkInfo(info));
        }
        return infos;
    }
}

/*
 * Base work request holding an id, a spec and a tag set; each is passed to Intrinsics.z with its
 * name before it is assigned.
 */
package com.motorola.motoaccount;

import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestBase {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set tags;

    public WorkRequestBase(UUID uuid, WorkSpec workSpec, Set set) {
        Intrinsics.z(uuid, "id");
        Intrinsics.z(workSpec, "workSpec");
        Intrinsics.z(set, "tags");
        this.id = uuid;
        this.workSpec = workSpec;
        this.tags = set;
    }
}

/*
 * Pairs a `TaskQueueOwner` with a list of items that starts out empty; both fields are final.
 */
package com.motorola.motoaccount;

import java.util.ArrayList;

public final class TaskQueue {
    public final TaskQueueOwner owner;
    public final ArrayList items;

    public TaskQueue(TaskQueueOwner owner) {
        this.owner = owner;
        this.items = new ArrayList();
    }
}

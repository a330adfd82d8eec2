package com.motorola.motoaccount

import androidx.compose.runtime.snapshots.StateRecord

/** Compose's StateRecord, under the name FloatStateRecord extends: assign and create take and give this type. */
abstract class SnapshotRecord(val recordSnapshotId: Long) : StateRecord(recordSnapshotId) {
    abstract fun assign(value: SnapshotRecord)

    override fun assign(value: StateRecord) = assign(value as SnapshotRecord)

    override fun create(): StateRecord = create(recordSnapshotId)
}

/*
 * Snapshot record holding a Float: create copies the value under a new snapshot id, and assign
 * copies it from another FloatStateRecord.
 */
package com.motorola.motoaccount

class FloatStateRecord(var value: Float, snapshotId: Long) : SnapshotRecord(snapshotId) {
    override fun assign(value: SnapshotRecord) {
        this.value = (value as FloatStateRecord).value
    }

    override fun create(snapshotId: Long): SnapshotRecord = FloatStateRecord(value, snapshotId)
}

/*
 * Implements a derived Compose state: a value computed from other snapshot state objects. The
 * value is cached in a `DerivedRecord` together with the dependencies read while computing it.
 * `getValue` reports this object to the current read observer and then calls `recalculate`.
 * `recalculate` either returns the cached record, replaying its stored dependencies to the read
 * observer when forced, or recomputes the value under a `DependencyRecorder`. When recomputing, it
 * keeps the old record if the equivalence policy judges the new result equal to the old one. A
 * nesting counter held in `DerivedStateLocals.nestingLevel` tracks how deeply derived computations
 * are nested, and only the outermost computation stamps the record as valid.
 */
package com.motorola.motoaccount;

public final class DerivedStateImpl extends StateObjectBase implements ComposeState {
    public final ActionCallback parentContext;
    public final EquivalencePolicy policy;
    /**
     * The head of this object's record chain; `prependStateRecord` replaces it, and reads resolve
     * through `Snapshots.readable`.
     */
    public DerivedRecord state;

    public DerivedStateImpl(ActionCallback parent, EquivalencePolicy policy) {
        this.parentContext = parent;
        this.policy        = policy;
        // The first record is stamped with the id of the snapshot that is current at construction
        // time.
        this.state         = new DerivedRecord(Snapshots.currentSnapshot().getId());
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final Object getValue() {
        // This object reports itself to the read observer before anything else, so the reader
        // depends on the derived state as well as on any dependencies replayed later.
        ActionCallbackState active = Snapshots.currentSnapshot().getReadObserver();
        if (active != null) {
            active.invoke(this);
        }
        SnapshotHandle snapshot = Snapshots.currentSnapshot();
        // Passing `forceRefresh` true means that even a cached result replays its dependencies to
        // the snapshot's read observer.
        return recalculate((DerivedRecord) Snapshots.readable(this.state, snapshot), snapshot, true, this.parentContext).result;
    }


    @Override
    public final void prependStateRecord(SnapshotRecord record) {
        this.state = (DerivedRecord) record;
    }

    public final DerivedRecord recalculate(DerivedRecord derivedRecord, SnapshotHandle snapshot, boolean forceRefresh, ActionCallback enclosing) {
        DerivedRecord updated = derivedRecord;
        // `isValid` decides whether the cached result still holds for this snapshot. If it does
        // not, the `else` branch recomputes.
        boolean fresh = derivedRecord.isValid(this, snapshot);
        if (fresh) {
            if (forceRefresh) {
                // Every observer gets `onStart` before the replay, and the `finally` block
                // guarantees a matching `onDone` even if the replay throws.
                ObserverList batchScope = androidx.compose.runtime.d.b();
                Object[] buf = batchScope.content;
                int cnt = batchScope.size;
                for (int i = 0; i < cnt; ++i) {
                    ((DerivedStateObserver) buf[i]).onStart();
                }
                try {
                    DependencyMap newDeps = derivedRecord.dependencies;
                    ValueHolder buffer2 = DerivedStateLocals.nestingLevel;
                    IntHolder batch2 = (IntHolder) buffer2.get();
                    // The nesting counter is created on first use and stored back, so later calls
                    // find the same `IntHolder`.
                    if (batch2 == null) {
                        batch2 = new IntHolder();
                        buffer2.set(batch2);
                    }
                    int prevMarker = batch2.value;
                    Object[] keys = newDeps.keys;
                    int[] values = newDeps.values;
                    long[] map = newDeps.metadata;
                    // `limit` is the index of the last metadata word to scan. Each word carries 8
                    // control bytes, one per slot, and an array of length 1 skips the loop
                    // entirely.
                    int limit = map.length - 2;
                    // Report every dependency stored in the occupied slots of the map
                    if (limit >= 0) {
                        int page = 0;
                        while (true) {
                            long word = map[page];
                            // A byte below 128 marks an occupied slot, as the inner test shows.
                            // This test skips any word in which every byte has its high bit set
                            // and its low bit clear, so words with no occupied slot are skipped.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For any page before `limit`, `page - limit` is negative, its
                                // complement is non-negative, and `>>> 31` gives 0, so 8 slots are
                                // scanned. At `page == limit` the complement of 0 is -1, which
                                // gives 1, so 7 slots are scanned.
                                int slots = 8 - (~(page - limit) >>> 31);
                                for (int slot = 0; slot < slots; ++slot) {
                                    if ((word & 255) < 128) {
                                        // Slot index = page × 8 + slot; for example, page 2, slot
                                        // 3 gives index 19 in `keys` and `values`.
                                        int index = (page << 3) + slot;
                                        Object key = keys[index];
                                        int marker = values[index];
                                        ObservedState sv = (ObservedState) key;
                                        batch2.value = prevMarker + marker;
                                        ActionCallbackState guard2 = snapshot.getReadObserver();
                                        if (guard2 != null) {
                                            guard2.invoke(sv);
                                        }
                                    }
                                    // Shifts the next slot's control byte into the low 8 bits for
                                    // the test above.
                                    word >>= 8;
                                }
                                // Only the last page scans fewer than 8 slots, so this break ends
                                // the scan after that page.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (page == limit) {
                                break;
                            }
                            ++page;
                        }
                    }
                    batch2.value = prevMarker;
                } finally {
                    Object[] buf2 = batchScope.content;
                    int cnt2 = batchScope.size;
                    for (int i = 0; i < cnt2; ++i) {
                        ((DerivedStateObserver) buf2[i]).onDone();
                    }
                }
            }
            return derivedRecord;
        } else {
            // On a cache miss, a fresh dependency map is filled during the computation and
            // replaces the old one.
            DependencyMap newDeps = new DependencyMap();
            ValueHolder buffer3 = DerivedStateLocals.nestingLevel;
            IntHolder batch3 = (IntHolder) buffer3.get();
            if (batch3 == null) {
                batch3 = new IntHolder();
                buffer3.set(batch3);
            }
            int prevMarker = batch3.value;
            ObserverList scope2 = androidx.compose.runtime.d.b();
            Object[] buf3 = scope2.content;
            int cnt3 = scope2.size;
            for (int i = 0; i < cnt3; ++i) {
                ((DerivedStateObserver) buf3[i]).onStart();
            }
            Object computed;
            try {
                // While computing, the counter is raised by one, so a derived state read inside
                // this computation sees a nonzero level; it is put back afterwards.
                batch3.value = prevMarker + 1;
                DependencyRecorder watcher = new DependencyRecorder(this, batch3, newDeps, prevMarker);
                // The recorder is given this state, the counter, the new map and the outer level,
                // and the computation runs through it under the `enclosing` callback.
                computed = ObservationUtils.observeRecalculation(watcher, enclosing);
                batch3.value = prevMarker;
            } finally {
                Object[] buf4 = scope2.content;
                int cnt4 = scope2.size;
                for (int i = 0; i < cnt4; ++i) {
                    ((DerivedStateObserver) buf4[i]).onDone();
                }
            }
            Object lock = Snapshots.lock;
            synchronized (lock) {
                SnapshotHandle current = Snapshots.currentSnapshot();
                Object old = derivedRecord.result;
                EquivalencePolicy eq;
                // If a previous result exists and the policy judges the new one equivalent, the
                // existing record and its result object are kept; only the dependencies and hash
                // are refreshed. With no policy, or on the first computation, a new record is
                // always created.
                if (old != DerivedRecord.UNSET && (eq = this.policy) != null && eq.equivalent(computed, old)) {
                    derivedRecord.dependencies = newDeps;
                    derivedRecord.resultHash = derivedRecord.computeHash(this, current);
                } else {
                    DerivedRecord rec = this.state;
                    SnapshotRecord n;
                    // Java monitors are reentrant, so taking the same lock again inside the outer
                    // block does not deadlock.
                    synchronized (lock) {
                        // A new overwritable record copies the head record's contents and is then
                        // restamped with the current snapshot id before receiving the new result.
                        n = Snapshots.newOverwritableRecord(rec, this);
                        n.assign(rec);
                        n.snapshotId = current.getId();
                    }
                    updated = (DerivedRecord) n;
                    updated.dependencies = newDeps;
                    updated.resultHash = updated.computeHash(this, current);
                    updated.result = computed;
                }
            }
            IntHolder validateMark = (IntHolder) DerivedStateLocals.nestingLevel.get();
            // Only when the counter is back at 0, meaning the outermost derived computation, is
            // the record marked valid for the live snapshot id and write count. Nested
            // computations return without that stamp.
            if (validateMark != null && validateMark.value == 0) {
                Snapshots.currentSnapshot().notifyObjectsInitialized();
                synchronized (lock) {
                    SnapshotHandle live = Snapshots.currentSnapshot();
                    updated.validSnapshotId = live.getId();
                    updated.validWriteCount = live.getWriteCount();
                }
                return updated;
            }
            return updated;
        }
    }

    /**
     * Follows the same path as `getValue`, except that it does not report this object as read and
     * does not replay dependencies on a cache hit.
     */
    public final DerivedRecord recalculateUntracked() {
        SnapshotHandle snapshot = Snapshots.currentSnapshot();
        return recalculate((DerivedRecord) Snapshots.readable(this.state, snapshot), snapshot, false, this.parentContext);
    }

    @Override
    public final String toString() {
        DerivedRecord record = (DerivedRecord) Snapshots.current(this.state);
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        DerivedRecord snap = (DerivedRecord) Snapshots.current(this.state);
        SnapshotHandle current = Snapshots.currentSnapshot();
        // Shows the value only when the current record is already valid. Otherwise it prints `<Not
        // calculated>` without triggering a computation.
        boolean ok = snap.isValid(this, current);
        String rep = ok ? String.valueOf(snap.result) : "<Not calculated>";
        sb.append(rep);
        sb.append(")@");
        sb.append(this.hashCode());
        return sb.toString();
    }
}

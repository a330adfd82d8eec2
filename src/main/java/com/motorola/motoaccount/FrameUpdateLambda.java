/*
 * One-argument function object whose branch is chosen by caseId; both branches take a frame
 * timestamp. Case 0 advances every pending item and the current item by the time since the
 * syncer's last timestamp, divided by durationScale. Every other case only records the timestamp
 * as the new baseline. Both branches update syncer.lastTime, so the next case-0 call measures from
 * here.
 */
package com.motorola.motoaccount;

public final class FrameUpdateLambda extends ScopedFunction implements ActionCallbackState {
    public final int caseId;
    public final SecureLockSyncer syncer;

    public FrameUpdateLambda(SecureLockSyncer secureLockSyncer, int i) {
        super(1);
        this.caseId = i;
        this.syncer = secureLockSyncer;
    }

    @Override
    public final Object invoke(Object obj) {
        SecureLockSyncer secureLockSyncer2;
        switch (this.caseId) {
            case 0:
                long jLongValue = ((Number) obj).longValue();
                SecureLockSyncer secureLockSyncer = this.syncer;
                // The delta is taken before lastTime is overwritten. E.g. lastTime 1000, frame
                // 1016, durationScale 2.0: j = 16 and j2 = round(8.0) = 8.
                long j = jLongValue - secureLockSyncer.lastTime;
                secureLockSyncer.lastTime = jLongValue;
                long j2 = HttpClient.roundToLong(((double) j) / secureLockSyncer.durationScale);
                ItemList itemList = secureLockSyncer.pending;
                if (itemList.isNotEmpty()) {
                    Object[] objArr = itemList.items;
                    int i = itemList.size;
                    int i2 = 0;
                    // Every pending item gets the same scaled delta and is marked done, and the
                    // listener is told once after the loop.
                    for (int i3 = 0; i3 < i; i3++) {
                        PendingItem pendingItem = (PendingItem) objArr[i3];
                        SecureLockSyncer.applyDelta(secureLockSyncer, pendingItem, j2);
                        pendingItem.done = true;
                    }
                    Listener listener = secureLockSyncer.listener;
                    if (listener != null) {
                        listener.onChanged();
                    }
                    // compact the list, dropping the finished items
                    int i4 = itemList.size;
                    Object[] objArr2 = itemList.items;
                    IntRange intRangeCreateRangeOrEmpty = SecurityHubUtils2.createRangeOrEmpty(0, i4);
                    int i5 = intRangeCreateRangeOrEmpty.first;
                    int i6 = intRangeCreateRangeOrEmpty.last;
                    if (i5 <= i6) {
                        while (true) {
                            objArr2[i5 - i2] = objArr2[i5];
                            if (((PendingItem) objArr2[i5]).done) {
                                i2++;
                            }
                            if (i5 == i6) {
                                break;
                            }
                            i5++;
                        }
                    }
                    CollectionUtils.fill(objArr2, (Object) null, i4 - i2, i4);
                    itemList.size -= i2;
                }
                PendingItem pendingItem2 = secureLockSyncer.current;
                if (pendingItem2 != null) {
                    // The target is refreshed from the syncer before the delta, so a target change
                    // since the last frame applies at once.
                    pendingItem2.target = secureLockSyncer.target;
                    SecureLockSyncer.applyDelta(secureLockSyncer, pendingItem2, j2);
                    secureLockSyncer.setProgress(pendingItem2.progress);
                    // The item is dropped only when progress is exactly 1.0f; the listener is
                    // still notified on that frame.
                    if (pendingItem2.progress == 1.0f) {
                        secureLockSyncer.current = null;
                    }
                    secureLockSyncer.notifyChanged();
                }
                return Unit.INSTANCE;
            default:
                long jLongValue2 = ((Number) obj).longValue();
                secureLockSyncer2 = this.syncer;
                secureLockSyncer2.lastTime = jLongValue2;
                return Unit.INSTANCE;
        }
    }
}

/*
 * Holds one segment of a channel's slots in an atomic array with two cells per slot. Cell 2i is
 * written through setStateLazy. Cell 2i+1 is read and swapped through getWaiter, setWaiter and
 * compareAndSetState. cancelWaiter moves a slot's odd cell to a cancelled marker with a
 * compare-and-set retry loop, then clears the even cell. onSlotClosed passes a cancelled receive's
 * global index to the channel before calling onSlotCleaned.
 */
package com.motorola.motoaccount;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class yw extends ChannelSegmentBase {
    public final ChannelCore channel;
    public final AtomicReferenceArray states;

    public yw(long id, yw previous, ChannelCore channel, int pointers) {
        super(id, previous, pointers);
        this.channel = channel;
        // Two cells per slot, so slot 3 uses cells 6 and 7.
        this.states = new AtomicReferenceArray(ChannelConstants.SLOTS_PER_SEGMENT * 2);
    }

    public final boolean compareAndSetState(int index, Object expected, Object update) {
        return this.states.compareAndSet(index * 2 + 1, expected, update);
    }

    public final Object getWaiter(int index) {
        return this.states.get((index * 2) + 1);
    }

    public final void onSlotClosed(int index, boolean cancelledByReceiver) {
        if (cancelledByReceiver) {
            ChannelCore channelCore = this.channel;
            long segmentSize = ChannelConstants.SLOTS_PER_SEGMENT;
            // The global index is segment id times segment size plus the local index. For example,
            // with a size of 32, id 2 and index 5 give 69.
            channelCore.onReceiverCancelled(this.id * segmentSize + index);
        }
        onSlotCleaned();
    }

    public final void setStateLazy(int index, Object value) {
        this.states.lazySet(index * 2, value);
    }

    public final void setWaiter(int index, DecisionResult decisionResult) {
        this.states.set((index * 2) + 1, decisionResult);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelConstants.SLOTS_PER_SEGMENT;
    }

    @Override
    public final void cancelWaiter(int index, p90 context) {
        int segmentSize = ChannelConstants.SLOTS_PER_SEGMENT;
        // Indices at or above the segment size mark a sender, and subtracting the size recovers
        // the slot. For example, with size 32, index 35 is the sender of slot 3.
        boolean isSender = index >= segmentSize;
        if (isSender) {
            index -= segmentSize;
        }
        this.states.get(index * 2);
        while (true) {
            Object waiter = getWaiter(index);
            // A live waiter or closed token is swapped for this side's cancel marker. A failed
            // compare-and-set means another thread changed the slot, so the loop rereads it.
            if ((waiter instanceof WaiterNode) || (waiter instanceof ClosedToken)) {
                if (!compareAndSetState(index, waiter, isSender ? ChannelConstants.CANCELLED_SEND : ChannelConstants.CANCELLED_RECEIVE)) {
                    continue;
                }
                setStateLazy(index, null);
                // The flag is true for a receiver, so only receiver cancellations reach the
                // channel's onReceiverCancelled.
                onSlotClosed(index, !isSender);
                if (isSender) {
                    Objects.requireNonNull(this.channel);
                }
                return;
            }
            // The slot is already cancelled, so only the even cell is cleared and onSlotClosed is
            // not called again.
            if ((waiter == ChannelConstants.CANCELLED_SEND) || (waiter == ChannelConstants.CANCELLED_RECEIVE)) {
                setStateLazy(index, null);
                if (isSender) {
                    Objects.requireNonNull(this.channel);
                }
                return;
            }
            // A resume is in progress; retry until it settles.
            if ((waiter == ChannelConstants.RESUMING_BY_EXPANSION) || (waiter == ChannelConstants.RESUMING_BY_RECEIVER)) {
                continue;
            }
            // A finished receive, buffered element or closed channel leaves nothing to cancel. Any
            // other value breaks the slot protocol and throws.
            if (!(waiter == ChannelConstants.RECEIVE_DONE) && !(waiter == ChannelConstants.ELEMENT_BUFFERED) && !(waiter == ChannelConstants.CHANNEL_CLOSED_MARKER)) {
                throw new IllegalStateException(("unexpected state: " + waiter).toString());
            }
            return;
        }
    }
}

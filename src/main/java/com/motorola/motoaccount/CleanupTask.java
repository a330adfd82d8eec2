/*
 * Deferred cleanup step whose kind picks one of three actions on the stored objects. Kind 0
 * removes a key from a subscriber set and then reads it from a holder's cache. Kind 1 unregisters
 * a subscriber from an event bus's handlers and drops it from a set. Any other kind writes a
 * snapshot's map back into a table's entries, but only if the table's index still maps the key to
 * that same snapshot.
 */
package com.motorola.motoaccount;

import java.util.Map;

public final class CleanupTask implements com.motorola.motoaccount.Executable {
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final Object target;

    public CleanupTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Always builds kind 1, with the bus in payload, the subscriber in extra and the set in
     * target.
     */
    public CleanupTask(com.motorola.motoaccount.EventBus eventBus, com.motorola.motoaccount.Subscriber subscriber, com.motorola.motoaccount.SubscriberSet subscriberSet) {
        this.kind = 1;
        this.payload = eventBus;
        this.extra = subscriber;
        this.target = subscriberSet;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                com.motorola.motoaccount.SubscriberSet set = (com.motorola.motoaccount.SubscriberSet) target;
                Object key = payload;
                set.remove(key);
                com.motorola.motoaccount.Holder holder = (com.motorola.motoaccount.Holder) extra;
                holder.cache.valueFor(key);
                break;
            case 1:
                com.motorola.motoaccount.EventRegistry eventRegistry = (com.motorola.motoaccount.EventBus) payload;
                com.motorola.motoaccount.Subscriber subscriber = (com.motorola.motoaccount.Subscriber) extra;
                eventRegistry.handlers().unregister(subscriber);
                ((com.motorola.motoaccount.SubscriberSet) target).remove(subscriber);
                break;
            default:
                com.motorola.motoaccount.Table table = (com.motorola.motoaccount.Table) target;
                com.motorola.motoaccount.Cache index = table.index;
                Object key2 = payload;
                Object val = index.valueFor(key2);
                com.motorola.motoaccount.Snapshot snapshot = (com.motorola.motoaccount.Snapshot) extra;
                // Identity test: if the index now holds another object for the key, this snapshot
                // is stale and the table is left as it is.
                if (val == snapshot) {
                    Map m = snapshot.toMap();
                    // An empty map removes the key instead of storing an empty entry.
                    if (m.isEmpty()) {
                        table.entries.remove(key2);
                    } else {
                        table.entries.put(key2, m);
                    }
                }
                break;
        }
    }
}

/*
 * Manages list-valued fields inside a message object, reading and writing them at a raw offset
 * through jk3. Reads return a list that can take new elements, replacing empty, unmodifiable or
 * lazy lists in the field when needed. putFieldObject freezes the field's list, and putObjectAt
 * merges one message's list into another's at the same offset. Every change of list object is
 * written back to the field at once, so later reads at that offset see it.
 */
package com.motorola.motoaccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListMerger extends MemoryAccessor {
    /**
     * Runtime class of Collections.unmodifiableList's wrapper around a random-access list; stored
     * lists are checked against it to find lists wrapped earlier.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Returns the list stored at offset, swapped for a growable one that has room for
     * extraCapacity more items when needed. For example, an unmodifiable list of 3 items with
     * extraCapacity 2 becomes an ArrayList with capacity 5 holding the same 3 items, and that list
     * is stored back.
     */
    public static List mutableListAt(Object message, int extraCapacity, long offset) {
        List replacement;
        List current = (List) jk3.c.i(offset, message);
        // An empty field is always replaced by a new list of the matching kind sized to
        // extraCapacity, even if the old one could grow.
        if (current.isEmpty()) {
            if (current instanceof NodeList) {
                replacement = new gg1(extraCapacity);
            } else if ((current instanceof pg2) && (current instanceof g81)) {
                replacement = ((g81) current).d(extraCapacity);
            } else {
                replacement = new ArrayList(extraCapacity);
            }
            jk3.p(message, offset, replacement);
            return replacement;
        }
        Class<?> cls = current.getClass();
        if (unmodifiableListClass.isAssignableFrom(cls)) {
            ArrayList arrayList = new ArrayList(current.size() + extraCapacity);
            arrayList.addAll(current);
            jk3.p(message, offset, arrayList);
            current = arrayList;
        } else if (current instanceof ak3) {
            gg1 lazyList = new gg1(current.size() + extraCapacity);
            lazyList.addAll((ak3) current);
            jk3.p(message, offset, lazyList);
            current = lazyList;
        } else if ((current instanceof pg2) && (current instanceof g81)) {
            g81 growable = (g81) current;
            // A pg2/g81 list is grown through d only while its t flag is false; otherwise the
            // current list is returned unchanged.
            if (!((v1) growable).t) {
                List grown = growable.d(current.size() + extraCapacity);
                jk3.p(message, offset, grown);
                return grown;
            }
        }
        return current;
    }

    @Override // com.motorola.motoaccount.MemoryAccessor
    public final void putFieldObject(long offset, Object message) {
        List replacement;
        List current = (List) jk3.c.i(offset, message);
        if (current instanceof NodeList) {
            replacement = ((NodeList) current).copy();
        } else {
            Class<?> cls = current.getClass();
            if (unmodifiableListClass.isAssignableFrom(cls)) {
                return;
            }
            if (!(current instanceof pg2) || !(current instanceof g81)) {
                replacement = Collections.unmodifiableList(current);
            } else if (((v1) (g81) current).t) {
                ((v1) (g81) current).t = false;
                return;
            } else {
                return;
            }
        }
        jk3.p(message, offset, replacement);
    }

    @Override // com.motorola.motoaccount.MemoryAccessor
    public final void putObjectAt(Object message, long offset, Object source) {
        List list = (List) jk3.c.i(offset, source);
        List mutableListAt = mutableListAt(message, list.size(), offset);
        int size = mutableListAt.size();
        int size2 = list.size();
        // Items are appended only when both lists already hold items; for example, 2 existing
        // items plus 3 from the source leave 5 in the message list.
        if (size > 0 && size2 > 0) {
            mutableListAt.addAll(list);
        }
        // If the message list was empty, the field is set to the source's own list object, so both
        // messages then refer to that one list.
        if (size > 0) {
            list = mutableListAt;
        }
        jk3.p(message, offset, list);
    }

    @Override // com.motorola.motoaccount.MemoryAccessor
    public final List getObjectList(long offset, Object message) {
        // Reads for writing reserve room for 10 more items.
        return mutableListAt(message, 10, offset);
    }
}

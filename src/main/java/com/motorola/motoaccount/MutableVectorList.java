// A growable array list (Compose's MutableVector): content holds the elements, size counts those in use.
package com.motorola.motoaccount;

import java.util.Arrays;
import java.util.List;

public final class MutableVectorList {
    public Object[] content;
    public int size;

    public MutableVectorList(Object[] content) {
        this.content = content;
        this.size = 0;
    }

    /** Inserts the elements of list at index, shifting later ones up. */
    public boolean addAll(int index, List list) {
        int count = list.size();
        if (count == 0) {
            return false;
        }
        if (this.size + count > this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size + count, this.content.length * 2));
        }
        System.arraycopy(this.content, index, this.content, index + count, this.size - index);
        for (int i = 0; i < count; i++) {
            this.content[index + i] = list.get(i);
        }
        this.size += count;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = this.content[index];
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        this.size--;
        this.content[this.size] = null;
        return removed;
    }
}

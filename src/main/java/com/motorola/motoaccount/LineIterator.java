/*
 * Splits a string into lines lazily, treating \n, \r and \r\n each as one break. hasNext scans
 * from position for the next break and caches where the line ends and how long the break is. next
 * returns the cached line and moves position past the break.
 */
package com.motorola.motoaccount;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, ReadOnlyMarker {
    public int state;
    public final String string;
    /**
     * Length of the break after the cached line: 1, 2 for \r\n, or -1 when the line runs to the
     * end of the string.
     */
    public int delimiterLength;
    public int lineEnd;
    public int position;

    public LineIterator(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        this.string = str;
    }

    // state: 0 = next line not looked up yet, 1 = next line ready, 2 = done.
    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i != 0) {
            return i == 1;
        }
        // A negative length means the last line was already returned, so iteration ends; the field
        // starts at 0, so the first call scans.
        if (this.delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        String str = this.string;
        int length = str.length();
        int delimiter = -1;
        // For "a\r\nb" the first scan stops at index 1 with a length of 2, so next returns "a" and
        // position becomes 3; the second scan finds no break and yields "b". An empty string
        // yields one empty line.
        for (int i4 = this.position; i4 < str.length(); i4++) {
            char cCharAt = str.charAt(i4);
            if (cCharAt == '\n' || cCharAt == '\r') {
                length = i4;
                delimiter = (cCharAt != '\r' || i4 + 1 >= str.length() || str.charAt(i4 + 1) != '\n') ? 1 : 2;
                break;
            }
        }
        this.state = 1;
        this.delimiterLength = delimiter;
        this.lineEnd = length;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int i = this.lineEnd;
        int i2 = this.position;
        this.position = this.delimiterLength + i;
        return this.string.subSequence(i2, i).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

/*
 * Maps float keys to int values and resamples them at new points, returning a fresh table keyed by
 * those points. Because lookup uses Arrays.binarySearch, keys must be sorted ascending and as long
 * as values. copyFrom overwrites this table's arrays in place, and equals and hashCode compare
 * array contents.
 */
package com.motorola.motoaccount;

import java.util.Arrays;

public final class LookupTable {
    /**
     * Stored by reference, with no copy and no sort.
     */
    public final float[] keys;
    public final int[] values;

    public LookupTable(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Copies other.values.length entries; if this table's arrays are shorter, it throws
     * ArrayIndexOutOfBoundsException partway through, leaving the earlier slots already
     * overwritten.
     */
    public final void copyFrom(LookupTable lookupTable) {
        int i = 0;
        while (true) {
            int[] otherValues = lookupTable.values;
            if (i >= otherValues.length) {
                return;
            }
            float[] ownKeys = this.keys;
            float[] otherKeys = lookupTable.keys;
            float f = otherKeys[i];
            ownKeys[i] = f;
            this.values[i] = otherValues[i];
            i++;
        }
    }

    /**
     * The returned table uses the caller's points array itself as its keys, so later changes to
     * points show through it.
     */
    public final LookupTable lookup(float[] points) {
        int[] result = new int[points.length];
        for (int i = 0; i < points.length; i++) {
            float f = points[i];
            int binarySearch = Arrays.binarySearch(this.keys, f);
            int[] ownValues = this.values;
            int value;
            if (binarySearch >= 0) {
                value = ownValues[binarySearch];
            } else {
                // Outside the key range the nearest end value is used, inside it the two neighbours are blended
                int insertionPoint = -(binarySearch + 1);
                if (insertionPoint == 0) {
                    value = ownValues[0];
                } else if (insertionPoint == ownValues.length) {
                    value = ownValues[ownValues.length - 1];
                } else {
                    int previous = insertionPoint - 1;
                    float[] ownKeys = this.keys;
                    value = ao1.o((f - ownKeys[previous]) / (ownKeys[insertionPoint] - ownKeys[previous]), ownValues[previous], ownValues[insertionPoint]);
                }
            }
            result[i] = value;
        }
        return new LookupTable(points, result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LookupTable.class != obj.getClass()) {
            return false;
        }
        LookupTable lookupTable = (LookupTable) obj;
        return Arrays.equals(this.keys, lookupTable.keys) && Arrays.equals(this.values, lookupTable.values);
    }

    @Override
    public final int hashCode() {
        // Mixes both array hashes, so tables equal under equals share a hash code.
        return Arrays.hashCode(this.values) + (Arrays.hashCode(this.keys) * 31);
    }
}

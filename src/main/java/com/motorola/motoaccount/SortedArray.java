// A hash-sorted array set or map: entry hashes ascending in hashes, their keys at the same indices, size entries in use.
package com.motorola.motoaccount;

public class SortedArray {
    public int[] hashes = new int[0];
    public Object[] keys = new Object[0];
    public int size;
}

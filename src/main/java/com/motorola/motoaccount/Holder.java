package com.motorola.motoaccount;

/** Owner of a cache of values by key. */
public final class Holder {
    public final Cache cache = new Cache();
}

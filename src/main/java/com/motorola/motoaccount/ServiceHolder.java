/*
 * Holds a single ServiceStore created when the holder is constructed.
 */
package com.motorola.motoaccount;

public final class ServiceHolder {
    public final ServiceStore store = new ServiceStore();
}

/*
 * Listener that can also take registrations of further RegistryListener instances.
 */
package com.motorola.motoaccount;

public interface ListenerRegistry extends Listener {
    void addListener(RegistryListener listener);
}

package com.motorola.motoaccount;

/** A listener that a ListenerRegistry adds; it declares nothing. */
public interface RegistryListener {
}

package com.motorola.motoaccount;

/** Something notified by the object it is registered with. */
public interface Listener {
}

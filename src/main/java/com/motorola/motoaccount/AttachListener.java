// Told when the owner is attached.
package com.motorola.motoaccount;

public interface AttachListener {
    void onAttached();
}

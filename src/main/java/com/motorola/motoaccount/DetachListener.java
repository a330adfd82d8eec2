// Told when the owner is detached.
package com.motorola.motoaccount;

public interface DetachListener {
    void onDetached();
}

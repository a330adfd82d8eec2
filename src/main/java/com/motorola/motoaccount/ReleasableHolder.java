// Releases what a queue holder keeps.
package com.motorola.motoaccount;

public interface ReleasableHolder {
    void release(QueueHolder holder);
}

// Something holding queued resources that can be released.
package com.motorola.motoaccount;

public interface QueueHolder {
    void release();
}

// Progress of a background request: start() as it begins, onComplete(code) with its result code.
package com.motorola.motoaccount;

public interface TaskProgressCallback {
    void start();

    void onComplete(Integer code);
}

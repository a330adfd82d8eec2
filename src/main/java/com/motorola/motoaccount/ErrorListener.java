// Told of errors (with a code) and of resets.
package com.motorola.motoaccount;

public interface ErrorListener {
    void onError(int code, Exception exc);

    void onReset();
}

/*
 * Declares three callbacks named for preparing, executing and finishing a task. Callers decide the
 * order of calls.
 */
package com.motorola.motoaccount;

public interface LifecycleCallbacks {
    void onExecute();

    void onFinish();

    void onPrepare();
}

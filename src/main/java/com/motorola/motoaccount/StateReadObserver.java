/*
 * A callback interface with a single method that receives the observed value.
 */
package com.motorola.motoaccount;

public interface StateReadObserver {
    void onObserved(ObservedValue obj);
}

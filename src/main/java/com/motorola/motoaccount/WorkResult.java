// The result of a unit of background work (success, retry or failure with output data).
package com.motorola.motoaccount;

public abstract class WorkResult {
    protected WorkResult() {
    }
}

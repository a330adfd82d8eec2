/*
 * Extends ComposeState with a single boolean query that reports readiness.
 */
package com.motorola.motoaccount;

public interface ToggleCondition extends ComposeState {
    boolean isReady();
}

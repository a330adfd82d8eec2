/*
 * Abstract observer with enter and exit hooks for progress markers, plus one mutable handler
 * field.
 */
package com.motorola.motoaccount;

public abstract class ObserverBase {
    public MultiRoleHolder mStartLoggingHandler;

    public abstract void onEnter(ProgressMarker marker);

    public abstract void onExit(ProgressMarker marker);
}

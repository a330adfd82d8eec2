package com.motorola.motoaccount;

/**
 * The child layers of a layer: while tracking, children drawn in this pass go into single (the
 * first) or dependencies (two or more); those of the last pass wait in oldSingle / oldDependencies.
 */
public final class ChildTracker {
    public boolean tracking;
    public Object single;
    public Object dependencies;
    public Object oldSingle;
    public Object oldDependencies;
}

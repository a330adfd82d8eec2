package com.motorola.motoaccount;

/** A unit of work run later by whoever holds it. */
public interface Executable {
    void execute();
}

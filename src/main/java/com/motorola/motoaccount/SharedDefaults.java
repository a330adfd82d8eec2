/*
 * Holds one PrimitiveState of kind kindEleven, created at class initialization.
 */
package com.motorola.motoaccount;

public abstract class SharedDefaults {
    public static final PrimitiveState defaultInstance = new PrimitiveState(PrimitiveStateKind.kindEleven);
}

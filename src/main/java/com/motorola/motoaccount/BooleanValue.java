/*
 * Concrete final BooleanBase that only forwards its boolean upward.
 */
package com.motorola.motoaccount;

public final class BooleanValue extends BooleanBase {
    public BooleanValue(boolean value) {
        super(value);
    }
}

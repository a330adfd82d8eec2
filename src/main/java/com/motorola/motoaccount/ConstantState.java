// A state whose value never changes.
package com.motorola.motoaccount;

import androidx.compose.runtime.State;

public final class ConstantState implements State<Object> {
    public final Object value;

    public ConstantState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        // Returns the constructor's object on every read, so a null passed in stays null.
        return value;
    }
}

/*
 * Wraps two functions behind ActionHandler; apply forwards the receiver and value to the first
 * function and returns its result.
 */
package com.motorola.motoaccount;

import kotlin.jvm.functions.Function2;

public final class PairedInvoker implements ActionHandler {

    public final ScopedFunction first;
    public final ScopedFunction second;

    /**
     * Both arguments must be ScopedFunction subclasses, or the casts throw ClassCastException.
     */
    public PairedInvoker(Function2 function2, ActionCallbackState actionCallback2) {
        this.first = (ScopedFunction)function2;
        this.second = (ScopedFunction)actionCallback2;
    }

    @Override
    public final Object apply(ActionReceiver actionReceiver, Object obj) {
        return ((Function2)this.first).invoke(actionReceiver, obj);
    }
}

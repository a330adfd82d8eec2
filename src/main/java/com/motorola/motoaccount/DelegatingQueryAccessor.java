/*
 * StateSaver that passes each of its four operations straight to the wrapped DelegateStateSaver
 * and returns the delegate's result unchanged, adding no behavior of its own.
 */
package com.motorola.motoaccount;

import java.util.Map;

public final class DelegatingQueryAccessor implements StateSaver {
    public final SaverOwner outerRef;
    public final DelegateStateSaver delegate;

    /**
     * The constructor takes the delegate first and the owner second, which is the reverse of the
     * field order.
     */
    public DelegatingQueryAccessor(DelegateStateSaver delegate, SaverOwner outerRef) {
        this.outerRef = outerRef;
        this.delegate = delegate;
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.delegate.canBeSaved(obj);
    }

    @Override
    public final Map performSave() {
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.delegate.consumeRestored(key);
    }

    @Override
    public final SaverEntry registerProvider(String key, ActionCallback actionCallback) {
        return this.delegate.registerProvider(key, actionCallback);
    }
}

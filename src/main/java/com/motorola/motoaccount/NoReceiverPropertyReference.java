/*
 * Property reference built with the NO_RECEIVER marker, so it is bound to no object, and
 * computeReflected hands back the reference itself.
 */
package com.motorola.motoaccount;

public final class NoReceiverPropertyReference extends PropertyReferenceBase implements KPropertyMarker {
    public NoReceiverPropertyReference(Class owner, String name, String signature, int flags) {
        super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }

    public final void resolveGetter() {
        ((NoReceiverPropertyReference) (KPropertyMarker) getReflected()).resolveGetter();
    }

    @Override
    public final KCallableType computeReflected() {
        ReflectionFactory.factory.getClass();
        return this;
    }

    /**
     * Never returns a value: after resolveGetter, throw null raises a NullPointerException.
     */
    @Override
    public final Object invoke(Object receiver) {
        resolveGetter();
        throw null;
    }
}

/*
 * Adapter that declares WrappedPrimitive as both its input and output primitive class and wraps a
 * PrimitiveCollection in a PrimitiveSetWrapper. It exposes one shared INSTANCE and a logger named
 * after the class.
 */
package com.motorola.motoaccount;

import java.util.logging.Logger;

public final class ProviderFactory implements PrimitiveAdapter {
    public static final Logger LOGGER = Logger.getLogger(ProviderFactory.class.getName());
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return WrappedPrimitive.class;
    }

    @Override
    public final Object wrap(PrimitiveCollection primitives) {
        // Builds a new wrapper on every call.
        return new PrimitiveSetWrapper(primitives);
    }

    @Override
    public final Class getPrimitiveClass() {
        return WrappedPrimitive.class;
    }
}

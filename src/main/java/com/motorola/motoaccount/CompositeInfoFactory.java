// An info factory that asks its factories in order.
package com.motorola.motoaccount;

public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;

    @Override
    public boolean isSupported(Class<?> messageClass) {
        for (InfoFactory factory : factories) {
            if (factory.isSupported(messageClass)) {
                return true;
            }
        }
        return false;
    }
}

// Info factories by kind: 0 (INSTANCE) describes the generated messages, 1 describes none (used when no descriptor factory is found).
package com.motorola.motoaccount;

public final class InfoFactoryImpl implements InfoFactory {
    public static final InfoFactoryImpl INSTANCE = new InfoFactoryImpl(0);
    public final int kind;

    public InfoFactoryImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> messageClass) {
        switch (kind) {
            case 0:
                return GeneratedMessage.class.isAssignableFrom(messageClass);
            default:
                return false;
        }
    }
}

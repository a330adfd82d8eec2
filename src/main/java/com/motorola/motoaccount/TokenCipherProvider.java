// The shared TokenCipher.
package com.motorola.motoaccount;

public final class TokenCipherProvider {
    private TokenCipherProvider() {
    }

    /**
     * Returns the one shared instance rather than making a new one.
     */
    public static TokenCipher get() {
        return TokenCipher.INSTANCE;
    }
}

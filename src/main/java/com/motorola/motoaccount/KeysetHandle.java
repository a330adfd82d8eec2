package com.motorola.motoaccount;

import java.security.GeneralSecurityException;

/** A handle on a keyset that holds at least one key. */
public final class KeysetHandle {
    private final Keyset keyset;

    private KeysetHandle(Keyset keyset) {
        this.keyset = keyset;
    }

    public static KeysetHandle fromKeyset(Keyset keyset) throws GeneralSecurityException {
        if (keyset == null || keyset.getKeyList().isEmpty()) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new KeysetHandle(keyset);
    }
}

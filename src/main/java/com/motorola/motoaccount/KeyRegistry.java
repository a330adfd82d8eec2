package com.motorola.motoaccount;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The registered KeyManager of each key type URL. */
public final class KeyRegistry {
    public static final Map<String, KeyManager> keyManagers = new ConcurrentHashMap<>();

    private KeyRegistry() {
    }

    /** New key data from the manager registered for the template's type URL. */
    public static KeyData newKeyData(KeyTemplate keyTemplate) throws GeneralSecurityException {
        KeyManager keyManager = keyManagers.get(keyTemplate.typeUrl);
        if (keyManager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + keyTemplate.typeUrl);
        }
        return new LoginResultHandler(keyManager, Void.class).createSerializedKey(keyTemplate.value);
    }
}

// The process-wide account store instance handed to the keyset code.
package com.motorola.motoaccount;

public final class AccountStoreProvider {

    /** AccessTokenStore's shared instance (its lazy, made on first use). */
    public static AccessTokenStore getInstance() {
        return (AccessTokenStore) ((kotlin.Lazy) AccessTokenStore.lock).getValue();
    }
}

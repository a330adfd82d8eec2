// The Moto ID library's guard before a sign-in call: MotoIdApi.init must have run.
package com.motorola.motoaccount;

public final class AuthSetup {
    private AuthSetup() {
    }

    public static void ensureReady() {
        if (!MotoIdApiImpl.initialized) {
            throw new IllegalStateException("SDK not initialized. Call init() first.");
        }
    }
}

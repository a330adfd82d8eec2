package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;

/** Out-of-line pieces of compiled Kotlin/Compose code: Updater.set for the key hash, the enum-parameter null check. */
public final class ComposeRecompose {
    private ComposeRecompose() {}

    /** Stores the hash in the current slot and applies it to the node being built. */
    public static void applyKeyHash(int keyHash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }

    /** An enum parameter R8 turned into an int: 0 stands for null. */
    public static void checkEnumParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }
}

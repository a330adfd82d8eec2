// The compound key hash of a new or moved layout node: remembered, then applied to the node.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void apply(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
    /** update: the same as apply, under the name the Kotlin helpers use. */
    public static void update(int hash, Composer composer, int value, Function2 setter) {
        apply(hash, composer, value, setter);
    }
}

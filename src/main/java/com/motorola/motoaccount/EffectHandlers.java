// DisposableEffect, LaunchedEffect, SideEffect and rememberCompositionContext of the real runtime for the Kotlin helpers.
package com.motorola.motoaccount;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EffectHandlers {
    private EffectHandlers() {}

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        Intrinsics.disposableEffect(key, effect, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffectTwoKeys(Object key1, Object key2, Object effect, Composer composer) {
        // The effect must be a Function1 from DisposableEffectScope to DisposableEffectResult, or
        // the call throws ClassCastException; its dispose block runs and the effect is started
        // again whenever key1 or key2 changes by equals, and the dispose block also runs when the
        // call leaves the composition.
        EffectsKt.DisposableEffect(key1, key2, (Function1) effect, composer, 0);
    }

    public static void launchedEffect(Composer composer, Object block, Object key) {
        Intrinsics.launchedEffect(composer, block, key);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffectTwoKeys(Object key1, Object key2, Object block, Composer composer) {
        // The block must be a suspending Function2 (CoroutineScope, Continuation); its coroutine
        // is cancelled and launched anew when key1 or key2 changes, and cancelled when the call
        // leaves the composition.
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sideEffect(Function0 effect, Composer composer) {
        // Runs effect after every composition that is applied, never during composition itself.
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static CompositionContext rememberCompositionContext(Composer composer) {
        // The returned context lets a separate composition, such as a dialog window's, share this
        // position's composition locals and invalidations.
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /** rememberSaveable(inputs, saver, init): the minified call has no key; defaults bit 1 the saver, bit 2 the key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaved(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, Function0 init,
            Composer composer, int changed, int defaults) {
        // Returns the value restored from saved state if there is one, else calls init; a change
        // in any of inputs discards the saved value and calls init again.
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, (String) null,
                (Function0<? extends Object>) init, composer,
                changed, defaults);
    }
}

/*
 * Gathers static entry points that hand each call straight on to kotlin.jvm.internal.Intrinsics,
 * several of them under more than one name so that every caller reaches the same check. It also
 * holds the Compose DisposableEffect and LaunchedEffect calls and a system-property read. The null
 * checks throw when the value is null and otherwise return nothing. The equality methods compare
 * null-safely. Nothing is stored between calls.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The Kotlin runtime checks the decompiled code calls (handing on to kotlin.jvm.internal.Intrinsics), and the effect calls it routes through the same name. */
public final class Intrinsics {
    private Intrinsics() {}

    /**
     * Throws when value is null, with name placed in the message.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullParameter under its minified name. */
    public static void z(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullArg(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Performs the same null check on the result of an expression, with the message naming the
     * expression text.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullResult(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** dimensionResource(id) in dp. */
    public static float dimensionResource(int id, androidx.compose.runtime.Composer composer) {
        return hx2.V(id, composer);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullValue(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Returns true when both values are null or when first.equals(second) holds, so a null first
     * value does not throw.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** areEqual, checkNotNullExpressionValue and checkNotNull under their minified names. */
    public static boolean q(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void y(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void w(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Returns -1, 0 or 1 from a comparison, not a subtraction; for example, compare(3, 7) is -1.
     * Extreme values therefore cannot overflow.
     */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /**
     * Always throws, naming the lateinit property that was read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** DisposableEffect(key) { effect }: effect is a Function1 from DisposableEffectScope to DisposableEffectResult. */
    @SuppressWarnings("unchecked")
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        // The effect runs when key first enters composition and again whenever key changes. The
        // dispose of its result runs before each rerun and when the effect leaves composition. The
        // 0 changed mask gives Compose no information about changed arguments.
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    /** LaunchedEffect(key) { block }: block is a suspend (CoroutineScope) -> Unit. */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Composer composer, Object block, Object key) {
        // The block runs in a coroutine tied to the composition, which is cancelled and relaunched
        // when key changes. This method takes its arguments in a different order from EffectsKt:
        // composer, block, key.
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** Whether the platform reports the malware-alert feature, through its system property; throws when the property cannot be read. */
    public static boolean isFeaturePresent() throws ReflectiveOperationException {
        // SystemProperties is not part of the public SDK, so getBoolean is reached by reflection.
        // Its false default makes an unset property read as false.
        Object value = Class.forName("android.os.SystemProperties").getMethod("getBoolean", String.class, boolean.class)
                .invoke(null, "ro.mot.security.malware_alert", false);
        // Comparing with Boolean.TRUE.equals also turns a null result into false.
        return Boolean.TRUE.equals(value);
    }
}

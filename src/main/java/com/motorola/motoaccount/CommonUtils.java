package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks and Compose state helpers of the decompiled code, over the real ones. */
public final class CommonUtils {
    private CommonUtils() {}

    /** The account view model whose avatar the next UKI answer fills (set before each request). */
    public static AccountViewModel accountViewModel;

    /** Receives the UKI info requested by the main screen and hands it to accountViewModel. */
    public static final com.motorola.motoaccount.utils.OnUkiInfoListener ukiInfoCallback = new UkiAvatarCallback();

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** rememberSaveable(inputs, saver, init) with the runtime's generated key. */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, saver, (String) null, (Function0<Object>) init, composer, changed, defaults);
    }

    /** The colour drawn over the background (Color.compositeOver), both packed. */
    public static long compositeOver(long color, long background) {
        return ColorValues.compositeOver(color, background);
    }

    /** Adds suppressed to exception's suppressed list, unless they are the same throwable. */
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        if (exception != suppressed) {
            exception.addSuppressed(suppressed);
        }
    }

    /** Logs a failed account-server call as an error. */
    public static void reportError(String where, Exception e) {
        android.util.Log.e("LenovoIdServerApi", where + " failed", e);
    }

    /** Logs a failed account-server call whose failure is harmless as a warning. */
    public static void reportWarning(String where, Exception e) {
        android.util.Log.w("LenovoIdServerApi", where + " failed", e);
    }

    /** DisposableEffect(key1, key2, key3, effect): the effect runs when a key changes and is disposed before the next run. */
    public static void disposableEffect(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    /** rememberCoroutineScope()'s scope for a composition, cancelled when the remembered handle is forgotten. */
    public static ScopeHandle createCompositionScope(Composer composer) {
        return new ScopeHandle(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
    }
}

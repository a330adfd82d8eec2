package com.motorola.motoaccount;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose helpers of the decompiled code over the real runtime. */
public final class ComposeUtils {
    private ComposeUtils() {}

    /** composableLambdaInstance(key, tracked, block): a setContent body outside any composition. */
    public static ComposableLambda composableLambda(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, LambdaAdapters.adapt(block));
    }

    /** The secure-lock onboarding bottom sheet: dialogs.OnboardingSheet. */
    public static void showSheet(java.util.List items, ActionCallback onDismiss, Object content, androidx.compose.runtime.Composer composer, int changed) {
        dialogs.SecureLockDialogsKt.OnboardingSheet(items, onDismiss, content, composer, 0);
    }
}

// rememberLauncherForActivityResult of activity-compose, for the decompiled helpers.
package com.motorola.motoaccount;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public final class ActivityResultHelpers {
    private ActivityResultHelpers() {
    }

    public static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncher(ActivityResultContract<I, O> contract,
            Function1<? super O, Unit> onResult, Composer composer) {
        // Passing 0 as the changed bits leaves Compose to compare the arguments itself. The
        // launcher is remembered across recompositions and unregistered when it leaves the
        // composition.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}

// rememberLauncherForActivityResult(contract, onResult) of androidx.activity.compose for the Kotlin helpers.
package com.motorola.motoaccount;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Lets Java code call the composable by passing the Composer itself, as the Compose compiler would
 * for a Kotlin caller.
 */
public final class ActivityResults {
    private ActivityResults() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        // The 0 change mask marks every argument as unknown, so Compose compares contract and
        // onResult itself on each call; this must run during composition.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}

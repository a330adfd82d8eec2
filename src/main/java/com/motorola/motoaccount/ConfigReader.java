package com.motorola.motoaccount;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;


/** Screen-level composables called from the decompiled content lambdas, handed on to Kotlin. */
public final class ConfigReader {
    private ConfigReader() {}

    /** The main screen (RetryBackground.retryContent). */
    public static void mainScreen(RememberedState state, java.util.ArrayList categories, FeatureIntentHelper mainViewModel,
            AccountViewModel accountViewModel, FeatureViewModel featureViewModel,
            ActivityResultLauncher<Intent> featureLauncher, String tag, Composer composer, int changed) {
        RetryBackground.retryContent(state, categories, mainViewModel, accountViewModel,
                featureViewModel, featureLauncher, tag, composer, changed);
    }

    /** The changed flags handed to a restarted group. */
    public static int updateChangedFlags(int flags) {
        return RetryBackground.changedFlags(flags);
    }

    public static void requestPermissions(android.app.Activity activity, String[] permissions, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** The plain rectangle the splash background is drawn in. */
    public static final androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** Kotlin's enumEntries(values()), as the decompiled enums build their entries. */
    public static <E extends Enum<E>> EnumEntries<E> createEnumEntries(E[] values) {
        return new EnumEntries<>(values);
    }

    /** The minified form of createEnumEntries. */
    public static <E extends Enum<E>> vo0<E> z(E[] values) {
        return new vo0<>(values);
    }
}

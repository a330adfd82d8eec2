package com.motorola.motoaccount;

import android.content.Context;

/** Resource lookup by type and name in the app's own package. */
public final class ComposeLayoutBuilder {
    private ComposeLayoutBuilder() {
    }

    /** The id of resource name of the given type ("string", "layout", "id", ...), or 0 if none. */
    public static int resourceId(Context context, String type, String name) {
        return ResponseParser.getResId(context, type, name);
    }
    /** Kotlin's lazy(mode, initializer). */
    public static kotlin.Lazy lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    public static void debug(String tag, String msg) {
        android.util.Log.d("MotoSecure>>", tag + " - " + msg);
    }

    public static void log(String tag, String msg) {
        android.util.Log.d("MotoSecure>>", tag + " - " + msg);
    }

    /** Modifier.shadow(elevation, shape, ambientColor); defaults bits 2 (clip) and 4 (spotColor) are the library's. */
    public static androidx.compose.ui.Modifier shadow(androidx.compose.ui.Modifier modifier, float elevation,
            androidx.compose.ui.graphics.Shape shape, long ambientColor, int defaults) {
        return ImageCores.shadowOf(modifier, elevation, shape, ambientColor);
    }

    /** The main screen's feature list; FunctionLambda kind 1 draws and recomposes it. */
    public static void layoutContent(RememberedState state, java.util.ArrayList items, FeatureIntentHelper intentHelper,
            AccountViewModel accountViewModel, FeatureViewModel featureViewModel,
            androidx.activity.result.ActivityResultLauncher<android.content.Intent> launcher, String tag,
            androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(-614287214);
        MainScreenKt.FeatureList(state, items, intentHelper, featureViewModel, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FunctionLambda(state, items, intentHelper, accountViewModel, featureViewModel, launcher,
                    tag, changed, 1));
        }
    }

    /** Takes the last node off a node queue; null when there is no queue or it is empty. */
    public static androidx.compose.ui.Modifier.Node popNext(androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node> queue) {
        if (queue == null || queue.getSize() == 0) {
            return null;
        }
        return queue.removeAt(queue.getSize() - 1);
    }

    /** ResponseParser.materialize under the name the screen helpers use. */
    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ResponseParser.materialize(composer, modifier);
    }

    public static androidx.compose.ui.Modifier materializeModifier(o40 composer, androidx.compose.ui.Modifier modifier) {
        return materializeModifier(composer.real, modifier);
    }
}

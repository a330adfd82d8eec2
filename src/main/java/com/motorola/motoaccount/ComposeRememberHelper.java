package com.motorola.motoaccount;

import android.view.View;
import android.widget.Toast;

/** Toast helpers. */
public final class ComposeRememberHelper {
    private ComposeRememberHelper() {
    }

    /** Places toast at gravity with the x/y offsets, shows view in it, and returns view. */
    public static View setupToast(Toast toast, int gravity, int xOffset, int yOffset, View view) {
        return applyLayout(toast, gravity, xOffset, yOffset, view);
    }

    public static View applyLayout(Toast toast, int gravity, int xOffset, int yOffset, View view) {
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setView(view);
        return view;
    }

    /** One step of a data class's hashCode: (hash + value's hash, 0 for null) * multiplier. */
    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** hashCombine of an int value, under the name BidiRun calls. */
    public static int hashStep(int value, int hash, int multiplier) {
        return hashCombine(hash, multiplier, value);
    }

    /** hashCombine under the name UriDataKey calls. */
    public static int combineHash(int hash, int multiplier, String value) {
        return hashCombine(hash, multiplier, value);
    }

    /** One step of a data-class hash: adds the flag's hash to the running hash, then multiplies. */
    public static int combine(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Closes the current replace group, opens the group key and returns its remembered value. */
    public static Object cache(int key, androidx.compose.runtime.Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Closes the current replace group (or node), opens the group key and returns its remembered value. */
    public static Object nextRememberedValue(int key, androidx.compose.runtime.Composer composer, boolean node) {
        return cache(key, composer, node);
    }

    /** new StringBuilder(prefix).append(value).append(suffix). */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix). */
    public static StringBuilder statusBuilder(int first, int second, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }
}

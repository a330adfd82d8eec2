package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;

/** Out-of-line pieces of compiled Kotlin/Compose code: Updater.set for the key hash, the enum-parameter null check. */
public final class ComposeRecompose {
    private ComposeRecompose() {}

    /** Stores the hash in the current slot and applies it to the node being built. */
    public static void applyKeyHash(int keyHash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }

    public static void updateKeyHash(int keyHash, o40 composer, int value, NodeSetter setter) {
        applyKeyHash(keyHash, composer.real, value, setter);
    }

    /** An enum parameter R8 turned into an int: 0 stands for null. */
    public static void checkEnumParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    /** Logs prefix + value at debug level under tag. */
    public static void logConcat(String prefix, String value, String tag) {
        android.util.Log.d(tag, prefix + value);
    }

    /** The same log line, under the name the cloud style-transfer parser calls. */
    public static void log(String prefix, String value, String tag) {
        logConcat(prefix, value, tag);
    }
    /** The sign-up consent line: the lead-in, the privacy link, then the terms link. */
    public static String buildLinkText(String agreeText, String privacyText) {
        return agreeText + privacyText + " · Terms of use";
    }

    /** Concatenates two strings (a directory ending in '/' and a file name). */
    public static String join(String first, String second) {
        return first + second;
    }

    /** (end - start) * fraction + base: one channel of a colour blend. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** Logs prefix + value at debug level under tag. */
    public static void logValue(int value, String prefix, String tag) {
        android.util.Log.d(tag, prefix + value);
    }

    /** Concatenates three strings. */
    public static String concat(String first, String second, String third) {
        return joinThree(first, second, third);
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }

    /** A data class's toString tail: the builder, then the value and the closing text. */
    public static String f(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** f under the name UriDataKey calls. */
    public static String finishBuilder(int value, String suffix, StringBuilder builder) {
        return f(value, suffix, builder);
    }
}

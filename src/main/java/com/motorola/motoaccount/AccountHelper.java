// Account helpers: the AccountManager type of the Moto account.
package com.motorola.motoaccount;

import android.content.Context;

public final class AccountHelper {
    private AccountHelper() {
    }

    public static String getAccountType(Context context) {
        return "com.motorola.account";
    }
    /** Asks Settings to scroll to and highlight the preference named key. */
    public static void putSettingsHighlight(String key, android.content.Intent intent) {
        android.os.Bundle args = new android.os.Bundle();
        args.putString(":settings:fragment_args_key", key);
        intent.putExtra(":settings:fragment_args_key", key);
        intent.putExtra(":settings:show_fragment_args", args);
    }

    /** The application, checked not null (a view model built without one fails here). */
    public static android.app.Application contextOf(android.app.Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(application);
        return application;
    }

    /** A map marker (state, alpha, anchor, draggable, info-window anchor, title, flat, onClick, ...) on the map in scope. */
    public static void mapMarker(MarkerState state, float alpha, long anchor, boolean draggable, long infoWindowAnchor, String title,
            boolean flat, kotlin.jvm.functions.Function1 onClick, Object tag, Object snippet, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        MapOverlays.marker(state, alpha, draggable, title, flat, onClick, composer);
    }

    /** painterResource(id) from Java. */
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** The request signature: the SHA-256 of the text, in lowercase hex. */
    public static String sign(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The SHA-1 digest of a signing certificate, in uppercase hex: how a calling app is named by its signature. */
    public static String getSignatureDigest(byte[] certificate) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(certificate)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The text encoded for the Authorization header: Base64 of its UTF-8 bytes (no wrapping). */
    public static String encrypt(String text) {
        return android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }
}

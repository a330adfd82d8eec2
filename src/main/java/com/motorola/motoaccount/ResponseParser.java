// Looks an app resource up by type and name (0 when there is none).
package com.motorola.motoaccount;

import android.content.Context;

public final class ResponseParser {
    public static int getResId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getResourceId(Context context, String type, String name) {
        return getResId(context, type, name);
    }

    public static int getIdResource(Context context, String name) {
        return getResId(context, "id", name);
    }

    /** materialize(composer, modifier): the real Composer.materializeModifier (composed modifiers resolved). */
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
    public static void logInfo(String tag, String msg) {
        android.util.Log.i("MotoSecure>>", tag + " - " + msg);
    }

    public static void log(String msg) {
        android.util.Log.d("MotoSecure>>", msg);
    }
    public static int getIdentifier(Context context, String type, String name) {
        return getResId(context, type, name);
    }
    public static java.io.File copyUriToFile(Context context, android.net.Uri uri, String dir) {
        return resolveFilePath(context, uri, dir);
    }

    /** Copies the content behind uri into dir (a path ending in a separator) and returns the copy; it does not exist when the copy failed. */
    public static java.io.File resolveFilePath(Context context, android.net.Uri uri, String dir) {
        String name = uri.getLastPathSegment() != null ? new java.io.File(uri.getLastPathSegment()).getName() : "picked";
        java.io.File file = new java.io.File(dir + "picked_" + name);
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            android.util.Log.e("ResponseParser", "cannot copy " + uri, e);
            file.delete();
        }
        return file;
    }

    /** The error code of an account-server answer: its "errorcode" (or "code") field, else the Error element's code; null when there is none. */
    public static String parseErrorCode(HttpResponse response) {
        String body = response.getBodyText().trim();
        try {
            org.json.JSONObject json = new org.json.JSONObject(body);
            String code = json.optString("errorcode", json.optString("code", ""));
            return code.isEmpty() ? null : code;
        } catch (org.json.JSONException e) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("<Code>([^<]*)</Code>").matcher(body);
            return m.find() ? m.group(1) : null;
        }
    }

    /** Fills the image result from a JSON answer (imageurl, quotaleftbyte); an unreadable answer is an android.net.ParseException. */
    public static void parseImageInfo(HttpResponse response, ImageInfoResult result) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(response.getBodyText());
            result.imageUrl = json.optString("imageurl", null);
            result.quotaLeftByte = json.optLong("quotaleftbyte", 0L);
        } catch (org.json.JSONException e) {
            throw new android.net.ParseException(e.getMessage());
        }
    }

    /** Fills the user-info result from a JSON answer: every top-level string or number field, by name (username, nickname, ...). */
    public static void parseUserInfo(HttpResponse response, UserInfoResult result) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(response.getBodyText());
            java.util.Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.opt(key);
                if (value instanceof String || value instanceof Number) {
                    result.userInfo.put(key, String.valueOf(value));
                }
            }
        } catch (org.json.JSONException e) {
            result.errorCode = "USS-C0200";
        }
    }

    /** Modifier.shadow(elevation dp, shape); set bits of defaults (4 clip, 8 ambient, 16 spot colour) take the defaults. */
    public static androidx.compose.ui.Modifier shadow(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape,
            long unused, int defaults) {
        return SecureLockMapSupportKt.shadowOf(modifier, elevation, shape);
    }

    /** The layout of the node (its coordinates), for hit tests in root coordinates. */
    public static LayoutLayer requireLayoutNode(androidx.compose.ui.node.DelegatableNode node) {
        return new LayoutLayer(androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(node));
    }
}

package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** colorOf(id): Compose's colorResource, the packed Color of a colour resource. */
public final class DeviceInfoHelper {
    private DeviceInfoHelper() {}

    public static long colorOf(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** The caller's source tag, set by the sign-in screens from their "source" extra. */
    public static String source;
    /** The source tag that the account settings entry was started with. */
    public static String callerSource;

    public static boolean isNetworkConnected(android.content.Context context) {
        return SecurityHubUtils2.isNetworkAvailable(context);
    }
    /** Google sign-in runs in-app only where Play services are installed and usable. */
    public static boolean isGoogleSignInAvailable(android.content.Context context) {
        try {
            return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                    == com.google.android.gms.common.ConnectionResult.SUCCESS;
        } catch (IllegalStateException e) {
            // No Play services version to check against: sign-in runs on the web.
            return false;
        }
    }

    public static String getDeviceId(android.content.Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /** The caller's source tag, else this app's package. */
    public static String getSource(android.content.Context context) {
        return source != null ? source : callerSource != null ? callerSource : context.getPackageName();
    }

    /** Lets the web page that is opened next keep its sign-in cookies. */
    public static void prepareWebView(android.content.Context context) {
        android.webkit.CookieManager.getInstance().setAcceptCookie(true);
    }

    /** The trusted_places columns in the order the secure-lock code reads them. */
    public static final String[] placeColumns = {"_id", "name", "latitude", "longitude", "radius", "transition", "is_registered"};

    /** The kind of device id getDeviceId gives: the Android id. */
    public static String getDeviceIdType() {
        return "androidid";
    }

    /** The device's language tag, e.g. en-US. */
    public static String getLanguage(android.content.Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }

    /** colorResource(id) as a packed colour. */
    public static long loadColor(int id, Composer composer) {
        return colorOf(id, composer);
    }

    /** A float animation state at value with velocity, not yet run (mask 28: the frame times and running flag take their defaults). */
    public static androidx.compose.animation.core.AnimationState createSpec(float value, float velocity, int mask) {
        return androidx.compose.animation.core.AnimationStateKt.AnimationState(value, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /** The part of coordinates that its ancestors leave visible, in its own coordinates (empty when detached). */
    public static android.graphics.RectF boundsOf(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        if (!coordinates.isAttached())
            return new android.graphics.RectF();
        androidx.compose.ui.layout.LayoutCoordinates root = androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(coordinates);
        androidx.compose.ui.geometry.Rect visible = root.localBoundingBoxOf(coordinates, true);
        androidx.compose.ui.geometry.Rect whole = root.localBoundingBoxOf(coordinates, false);
        return new android.graphics.RectF(visible.getLeft() - whole.getLeft(), visible.getTop() - whole.getTop(),
                visible.getRight() - whole.getLeft(), visible.getBottom() - whole.getTop());
    }
}

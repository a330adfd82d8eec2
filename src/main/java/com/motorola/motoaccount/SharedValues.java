package com.motorola.motoaccount;

/**
 * The account server's settings: the base URL comes from the system property
 * persist.motoaccount.server_url (empty means no server), read at each getConfig(). It is the one
 * setting for every account request: the account API (ServerRequester, AccountAuth) and the web
 * sign-in's URLs (accountServer()).
 */
public final class SharedValues {
    public final String serverUrl;

    private SharedValues(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public static SharedValues getConfig() {
        return new SharedValues(SystemPropertyReader.get("persist.motoaccount.server_url", ""));
    }

    /** A builder of an account-server URL: scheme and authority of the setting, or the code's own placeholder host when none is set. */
    public static android.net.Uri.Builder accountServer() {
        String url = getConfig().serverUrl;
        return url.isEmpty() ? new android.net.Uri.Builder().scheme("https").authority("passport.example") : android.net.Uri.parse(url).buildUpon().path("");
    }

    /** A web page of the account service: its placeholder host (*.example) moves to the server of the setting when one is set. */
    public static String pageUrl(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        String server = getConfig().serverUrl;
        if (server.isEmpty() || uri.getHost() == null || !uri.getHost().endsWith(".example")) {
            return url;
        }
        android.net.Uri base = android.net.Uri.parse(server);
        return uri.buildUpon().scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority()).build().toString();
    }

    /** Whether the URL is a page of the account server of the setting. */
    public static boolean isServerPage(String url) {
        String server = getConfig().serverUrl;
        return !server.isEmpty() && url.startsWith(server + "/");
    }

    /** SubcomposeLayoutState's default slot reuse policy: no slot kept for reuse. */
    public static final androidx.compose.ui.layout.SubcomposeSlotReusePolicy DEFAULT_POLICY =
            androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeSlotReusePolicy(0);

    /** Text selection modes by click count: one tap, two taps, three or more taps. */
    public static final int singleClickMode = 0;
    public static final int doubleClickMode = 1;
    public static final int multiClickMode = 2;
}

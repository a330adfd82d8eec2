package com.motorola.motoaccount;

/**
 * The account server's settings: the base URL comes from the system property
 * persist.motoaccount.server_url (empty means no server), read at each getConfig().
 */
public final class SharedValues {
    public final String serverUrl;

    private SharedValues(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public static SharedValues getConfig() {
        return new SharedValues(SystemPropertyReader.get("persist.motoaccount.server_url", ""));
    }

    /** SubcomposeLayoutState's default slot reuse policy: no slot kept for reuse. */
    public static final androidx.compose.ui.layout.SubcomposeSlotReusePolicy DEFAULT_POLICY =
            androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeSlotReusePolicy(0);

    /** Text selection modes by click count: one tap, two taps, three or more taps. */
    public static final int singleClickMode = 0;
    public static final int doubleClickMode = 1;
    public static final int multiClickMode = 2;
}

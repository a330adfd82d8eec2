// The sign-in client's shared OAuth settings of a log-in in progress: client id and redirect URI, reset when a log-in completes.
package com.motorola.motoaccount;

public final class LenovoIdAuth {
    private static final LenovoIdAuth INSTANCE = new LenovoIdAuth();
    public String clientId = "";
    public String redirectUri = "";

    public static LenovoIdAuth getInstance() {
        return INSTANCE;
    }
}

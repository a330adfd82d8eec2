// The OAuth token answer of the account server (JSON, read and written with Gson).
package com.motorola.motoaccount.utils;

public final class AccessTokenBean {
    private String access_token;
    private String token_type;
    private long expires_in;
    private String refresh_token;
    private long refresh_expires_in;
    private String scope;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public long getRefresh_expires_in() {
        return refresh_expires_in;
    }
}

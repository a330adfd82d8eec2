package com.motorola.motoaccount.utils;

/** A service ticket as the account server returns it (JSON fields userid and lpsust). */
public final class StInfo {
    private String userid;
    private String lpsust;

    public String getUserid() {
        return this.userid;
    }

    public String getLpsust() {
        return this.lpsust;
    }

    private String realm;
    private String ttl;

    public StInfo() {
    }

    public StInfo(String realm, String ttl, String lpsust, String userid) {
        this.realm = realm;
        this.ttl = ttl;
        this.lpsust = lpsust;
        this.userid = userid;
    }

    public String getRealm() {
        return this.realm;
    }

    public String getTtl() {
        return this.ttl;
    }
}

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
}

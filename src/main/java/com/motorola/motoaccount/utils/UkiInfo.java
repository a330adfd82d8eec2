package com.motorola.motoaccount.utils;

/** The account's UKI info as the account server returns it (JSON, read with Gson). */
public class UkiInfo {
    private String uid;

    public String getUid() {
        return uid;
    }
}

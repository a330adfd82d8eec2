package com.motorola.motoaccount;

/** The name an account-usage record is kept under (e.g. "nucav" for avatar uploads). */
public final class UsageKey {
    public final String name;

    public UsageKey(String name) {
        this.name = name;
    }
}

package com.motorola.motoaccount;

/** One check-in entry: the short key sent, the preference it is read from, and whether it is a counter (else a detection flag). */
public final class PreferenceKey {
    public final String key;
    public final String prefName;
    public final boolean isNumeric;

    public PreferenceKey(String key, String prefName, boolean isNumeric) {
        this.key = key;
        this.prefName = prefName;
        this.isNumeric = isNumeric;
    }
}

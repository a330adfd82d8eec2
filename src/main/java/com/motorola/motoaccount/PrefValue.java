// A value kept in the Moto ID preferences (MotoId_SP) under a key, with its default (Long or String).
package com.motorola.motoaccount;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

public final class PrefValue {
    public final String key;
    public final Object defaultValue;

    public PrefValue(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Fetches the SharedPreferences from PrimitiveStateKind.kindTwentyNine on every call, so
     * nothing is cached here.
     */
    private static SharedPreferences prefs() {
        return (SharedPreferences) PrimitiveStateKind.kindTwentyNine.createValue();
    }

    public Object get(KProperty property) {
        SharedPreferences prefs = prefs();
        // The default's class picks the typed call. A Long default reads with getLong. Any other
        // default is cast to String, so a null default makes an absent key read as null.
        if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }

    public void set(KProperty property, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // Writing uses the same test: with a Long default, value must be a Number (an Integer 5 is
        // stored as 5L); otherwise it must be a String.
        if (defaultValue instanceof Long) {
            editor.putLong(key, ((Number) value).longValue());
        } else {
            editor.putString(key, (String) value);
        }
        // apply writes in the background and reports no failure to the caller.
        editor.apply();
    }

    /**
     * getValue and setValue let Kotlin use this as a property delegate; the property argument is
     * ignored.
     */
    public Object getValue(KProperty property) {
        return get(property);
    }

    public void setValue(KProperty property, Object value) {
        set(property, value);
    }
}

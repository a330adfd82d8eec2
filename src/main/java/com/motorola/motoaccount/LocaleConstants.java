/*
 * Reading INITIALIZED initializes the class, which sets it to 0 and constructs the en-XA and ar-XB
 * locales.
 */
package com.motorola.motoaccount;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int INITIALIZED;

    static {
        INITIALIZED = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}

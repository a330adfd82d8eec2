package com.motorola.motoaccount;

import android.os.LocaleList;

/** A list of locales over the platform LocaleList that LocaleUtils reads from and writes to a Configuration. */
public final class LocaleListWrapper {
    /** The list with no locales. */
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new PlatformLocaleList(LocaleList.getEmptyLocaleList()));

    public final PlatformLocaleList impl;

    public LocaleListWrapper(PlatformLocaleList impl) {
        this.impl = impl;
    }
}

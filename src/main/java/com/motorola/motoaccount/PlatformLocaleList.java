package com.motorola.motoaccount;

import android.os.LocaleList;

/** A platform LocaleList, as a LocaleListWrapper holds it. */
public final class PlatformLocaleList {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }
}

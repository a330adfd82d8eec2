/*
 * Turns a comma-separated string of language tags into an Android LocaleList, so "en-US,fr" gives
 * two locales.
 */
package com.motorola.motoaccount;

import android.os.LocaleList;

public abstract class LocaleListUtils {
    public static LocaleList toLocaleList(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }
}

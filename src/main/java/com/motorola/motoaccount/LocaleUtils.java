/*
 * Static helpers that move locale lists between platform Configurations, the process default and a
 * LocaleListWrapper. Reading goes from comma-separated language tags into a new platform
 * LocaleList. Writing turns the wrapper's list back into tags and parses them again.
 */
package com.motorola.motoaccount;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleUtils {
    public static void syncLocales(Configuration oldConfig, Configuration newConfig, Configuration delta) {
        LocaleList oldLocales = oldConfig.getLocales();
        LocaleList newLocales = newConfig.getLocales();
        // Equal lists leave delta untouched; otherwise both the locale list and the single locale
        // field are copied from newConfig.
        if (oldLocales.equals(newLocales)) {
            return;
        }
        delta.setLocales(newLocales);
        delta.locale = newConfig.locale;
    }

    public static LocaleListWrapper readLocales(Configuration configuration) {
        String languageTags = configuration.getLocales().toLanguageTags();
        if (languageTags == null || languageTags.isEmpty()) {
            return LocaleListWrapper.EMPTY;
        }
        // A limit of -1 keeps empty trailing parts. For example, "en-US,fr" yields two tags, and
        // each becomes one Locale in the same order.
        String[] tags = languageTags.split(",", -1);
        int length = tags.length;
        Locale[] locales = new Locale[length];
        for (int i = 0; i < length; i++) {
            int initialized = LocaleConstants.INITIALIZED;
            locales[i] = Locale.forLanguageTag(tags[i]);
        }
        return new LocaleListWrapper(new PlatformLocaleList(new LocaleList(locales)));
    }

    public static void applyDefaultLocales(LocaleListWrapper locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.impl.localeList.toLanguageTags()));
    }

    public static void applyLocales(Configuration configuration, LocaleListWrapper locales) {
        configuration.setLocales(LocaleList.forLanguageTags(locales.impl.localeList.toLanguageTags()));
    }
}

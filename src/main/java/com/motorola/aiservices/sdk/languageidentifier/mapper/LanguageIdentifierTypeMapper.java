/*
 * Maps a string to a Language by scanning Language.values() in order and returning the first
 * constant whose toString() matches it by hx2.q. If none matches, found stays null and UNKNOWN is
 * returned, so the result is never null.
 */
package com.motorola.aiservices.sdk.languageidentifier.mapper;

import com.motorola.aiservices.controller.languageidentifier.model.Language;
import com.motorola.motoaccount.hx2;

public final class LanguageIdentifierTypeMapper {
    public final Language toEnum(String type) {
        Object found;
        hx2.z(type, "type");
        Language[] values = Language.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i < length) {
                found = values[i];
                if (!hx2.q(((Language) found).toString(), type)) {
                    i++;
                } else {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        Language language = (Language) found;
        return language == null ? Language.UNKNOWN : language;
    }
}

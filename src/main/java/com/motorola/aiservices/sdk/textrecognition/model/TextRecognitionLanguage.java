/*
 * Lists the supported recognition languages. getEntries returns the one instance built from
 * values() when the class loads.
 */
package com.motorola.aiservices.sdk.textrecognition.model;

import com.motorola.motoaccount.ConfigReader;
import com.motorola.motoaccount.vo0;

public enum TextRecognitionLanguage {
    LATIN,
    CHINESE,
    JAPANESE;

    private static final vo0 $ENTRIES = ConfigReader.z(values());

    public static vo0 getEntries() {
        return $ENTRIES;
    }
}

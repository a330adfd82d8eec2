package com.motorola.aiservices.controller.languageidentifier.model;

/** The languages a language-identification reply names (by constant name); UNKNOWN for any other. */
public enum Language {
    ENGLISH,
    SPANISH,
    PORTUGUESE,
    FRENCH,
    GERMAN,
    CHINESE,
    JAPANESE,
    UNKNOWN
}

package com.motorola.motoaccount;

/** What a key puts in front of its outputs (ciphertexts, signatures). */
public enum OutputPrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}

/*
 * Holds one shared JsonKeyOptions built from three short JSON field names.
 */
package com.motorola.motoaccount;

public abstract class FieldKeys {
    public static final JsonKeyOptions KEYS = JsonKeyOptions.of("nm", "mm", "hd");
}

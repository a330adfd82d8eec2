/*
 * Holds one fixed list of three short string keys, in the order given.
 */
package com.motorola.motoaccount;

public abstract class TextKeys {
    public static final KeyList KEYS = KeyList.of("nm", "hd", "it");
}

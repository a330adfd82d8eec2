package com.motorola.motoaccount;

/** A boxed TextAlign as the decompiled code builds it: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
public class TextAlignValue {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }
}

/*
 * Holds one mutable list, created empty with the holder and never replaced.
 */
package com.motorola.motoaccount;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList items = new ArrayList();

    public ItemHolder() {
    }
}

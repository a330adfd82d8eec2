/*
 * Extras map whose entries are copied from another ExtrasBase at construction.
 */
package com.motorola.motoaccount;

import java.util.LinkedHashMap;

public final class MutableExtras extends ExtrasBase {
    public MutableExtras(ExtrasBase initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap map = initialExtras.map;
        Intrinsics.checkNotNullParameter(map, "initialExtras");
        this.map.putAll(map);
    }

    /**
     * The int argument is ignored; this constructor always starts from the entries of
     * ExtrasDefaults.INSTANCE.
     */
    public MutableExtras(int i) {
        this(ExtrasDefaults.INSTANCE);
    }

    @Override
    public final Object get(ExtrasKey extrasKey) {
        return this.map.get(extrasKey);
    }
}

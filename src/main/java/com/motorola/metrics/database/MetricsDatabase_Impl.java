/*
 * Concrete MetricsDatabase. The method e assembles a b12 and an i63 from the given config and
 * returns what config.c.f makes of them, and d passes the names "metrics" and "instant_metrics" to
 * d91. The remaining overrides return empty or fixed collections.
 */
package com.motorola.metrics.database;

import android.content.Context;

import com.motorola.motoaccount.OpenHelperDelegate;
import com.motorola.motoaccount.PermissionDialog;
import com.motorola.motoaccount.SpacerComposable;
import com.motorola.motoaccount.b12;
import com.motorola.motoaccount.d91;
import com.motorola.motoaccount.i63;
import com.motorola.motoaccount.k63;
import com.motorola.motoaccount.zc0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MetricsDatabase_Impl extends MetricsDatabase {

    @Override
    public final k63 e(zc0 config) {
        b12 callback = new b12(config, new OpenHelperDelegate(this), "a4bd9521a2adede3ea598115562be785", "3a229e961ed046a94888cd2087ce0189");
        Context context = config.a;
        i63 configcs = new i63(context, config.b, callback, false, false);
        // The result of config.c.f is returned directly with no caching, so every call builds a
        // new b12 and a new i63.
        return config.c.f(configcs);
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // Ignores its argument and returns a new empty list on each call.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final d91 d() {
        // Both maps start out empty, with an initial capacity of 0.
        Map hashMap = new HashMap(0);
        Map hashMap2 = new HashMap(0);
        return new d91(this, hashMap, hashMap2, "metrics", "instant_metrics");
    }

    @Override
    public final Map i() {
        Map converter = new HashMap();
        // Each of the two classes maps to an empty, immutable list.
        converter.put(PermissionDialog.class, Collections.emptyList());
        converter.put(SpacerComposable.class, Collections.emptyList());
        return converter;
    }
}

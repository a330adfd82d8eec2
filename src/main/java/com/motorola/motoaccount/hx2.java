package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

/** Minified static helpers: Kotlin's null check (z) and equality (q), Compose's dimensionResource (V, in dp). */
public final class hx2 {
    private hx2() {}

    public static void z(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean q(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static float V(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    /** y: Kotlin's checkNotNullExpressionValue. */
    public static void y(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** w: Kotlin's checkNotNull. */
    public static void w(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}

// Per-thread scratch Paint for applying font variation settings.
package com.motorola.motoaccount;

import android.graphics.Paint;

public final class PaintCache {
    public static final ThreadLocal<Paint> threadPaint = new ThreadLocal<>();

    private PaintCache() {
    }
}

package com.motorola.motoaccount;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;
import android.graphics.Paint;

/** A platform paint set from Compose values: alpha 0..1 and the Compose blend-mode number (same order as BlendMode). */
public final class PaintWrapper {
    public final Object nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setAlpha(float alpha) {
        ((Paint) nativePaint).setAlpha(Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F));
    }

    public void setBlendMode(int blendMode) {
        ((Paint) nativePaint).setBlendMode(BlendMode.values()[blendMode]);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        ((Paint) nativePaint).setColorFilter(colorFilter);
    }
}

/*
 * Creates and caches one Android EdgeEffect for each side of a scrolling view. Each effect is
 * tinted with the given color and, once a nonzero size is stored, sized for its axis. The
 * getOrCreate methods build an effect on first use and return that same instance afterwards. The
 * static helpers test whether an effect is still animating or still stretched.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public EdgeEffect bottomEdge;
    public final Context context;
    public final int color;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;
    /**
     * Zero means no size is known yet, and effects created while it is zero keep their default
     * size. Changing it later does not resize effects already cached in the edge fields.
     */
    public long size;
    public EdgeEffect topEdge;
    public EdgeEffect horizontalStartEdge = null;
    public EdgeEffect horizontalEndEdge = null;
    public EdgeEffect verticalStartEdge = null;
    public EdgeEffect verticalEndEdge = null;

    public OverscrollEffects(Context context, int i) {
        this.size = 0L;
        this.context = context;
        this.color = i;
    }

    public static boolean isActive(EdgeEffect edgeEffect) {
        // An effect that was never created counts as inactive.
        return edgeEffect != null && !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        boolean z;
        if (edgeEffect == null) {
            return false;
        }
        // getDistance exists only on newer Android versions. Any failure, including a missing
        // method on older ones, counts as no distance.
        try {
            z = edgeEffect.getDistance() != 0.0f;
        } catch (Throwable unused) {
            z = false;
        }
        return z;
    }

    public final EdgeEffect createEdgeEffect(ScrollAxis axis) {
        EdgeEffect effect;
        Context context = this.context;
        try {
            // The two-argument constructor is tried first. If it throws, the context-only
            // constructor is used instead.
            effect = new EdgeEffect(context, null);
        } catch (Throwable unused) {
            effect = new EdgeEffect(context);
        }
        effect.setColor(this.color);
        long size = this.size;
        if (!PackedSize.isEqual(size, 0L)) {
            // The upper 32 bits hold the width, the lower 32 bits the height.
            if (axis == ScrollAxis.Vertical) {
                long verticalSize = this.size;
                effect.setSize((int) (verticalSize >> 32), (int) (verticalSize & 4294967295L));
            } else {
                long horizontalSize = this.size;
                int i = (int) (horizontalSize & 4294967295L);
                int i2 = (int) (horizontalSize >> 32);
                effect.setSize(i, i2);
            }
        }
        return effect;
    }

    /**
     * Top and bottom edges are built for the vertical axis, left and right edges for the
     * horizontal one. Each is created only while its field is still null.
     */
    public final EdgeEffect getOrCreateBottomEdge() {
        EdgeEffect effect = this.bottomEdge;
        if (effect != null) {
            return effect;
        }
        EdgeEffect created = createEdgeEffect(ScrollAxis.Vertical);
        this.bottomEdge = created;
        return created;
    }

    public final EdgeEffect getOrCreateLeftEdge() {
        EdgeEffect effect = this.leftEdge;
        if (effect != null) {
            return effect;
        }
        EdgeEffect created = createEdgeEffect(ScrollAxis.Horizontal);
        this.leftEdge = created;
        return created;
    }

    public final EdgeEffect getOrCreateRightEdge() {
        EdgeEffect effect = this.rightEdge;
        if (effect != null) {
            return effect;
        }
        EdgeEffect created = createEdgeEffect(ScrollAxis.Horizontal);
        this.rightEdge = created;
        return created;
    }

    public final EdgeEffect getOrCreateTopEdge() {
        EdgeEffect effect = this.topEdge;
        if (effect != null) {
            return effect;
        }
        EdgeEffect created = createEdgeEffect(ScrollAxis.Vertical);
        this.topEdge = created;
        return created;
    }
}

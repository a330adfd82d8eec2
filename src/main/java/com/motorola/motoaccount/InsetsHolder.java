/*
 * Window-insets holder whose base behavior returns neutral defaults. Inset getters return e71.e,
 * either directly or through getVisibleInsets. The cutout is null, the visible and consumed flags
 * are false, and all setters do nothing. The wrapped vp3 is returned unchanged by getInsets,
 * getInsetsIgnoringIme and getStableInsets. A shared CONSUMED_INSETS value is built once when the
 * class loads, and withInsets returns it whatever the arguments.
 */
package com.motorola.motoaccount;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsHolder {
    /**
     * Picks kp3 on API 34 and above and jp3 below, then walks a getter chain to obtain the stable
     * insets once for the whole process.
     */
    public static final vp3 CONSUMED_INSETS = (Build.VERSION.SDK_INT >= 34 ? new kp3() : new jp3()).b().a.getInsets().a.getInsetsIgnoringIme().a.getStableInsets();
    public final vp3 insets;

    public InsetsHolder(vp3 vp3Var) {
        this.insets = vp3Var;
    }

    public vp3 withInsets(int i, int i2, int i3, int i4) {
        return CONSUMED_INSETS;
    }

    public void attachToView(View view) {
    }

    /**
     * Reports every type as visible, for any mask.
     */
    public boolean isTypeVisible(int i) {
        return true;
    }

    public void setInsetsArray(e71[] insetsArray) {
    }

    public void setRootInsets(vp3 vp3Var) {
    }

    public vp3 getInsetsIgnoringIme() {
        return this.insets;
    }

    public vp3 getStableInsets() {
        return this.insets;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    public e71 getInsetsForType(int i) {
        return e71.e;
    }

    public e71 getMandatoryInsets() {
        return e71.e;
    }

    public e71 getMaxInsetsForType(int i) {
        // Any mask with bit 8 set is rejected, which the message ties to the IME. For example, 9
        // throws, while 1 returns e71.e.
        if ((i & 8) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return e71.e;
    }

    /**
     * Gesture, tappable and waterfall insets all delegate to getVisibleInsets, so overriding that
     * one method changes all three.
     */
    public e71 getSystemGestureInsets() {
        return getVisibleInsets();
    }

    public ci0 getDisplayCutout() {
        return null;
    }

    public e71 getTappableElementInsets() {
        return getVisibleInsets();
    }

    public e71 getVisibleInsets() {
        return e71.e;
    }

    public e71 getWaterfallInsets() {
        return getVisibleInsets();
    }

    public void applyInsets(vp3 vp3Var) {
    }

    public void setSafeInsets(e71 safeInsets) {
    }

    public void setVisibilityType(int i) {
    }

    public vp3 getInsets() {
        return this.insets;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsHolder)) {
            return false;
        }
        InsetsHolder other = (InsetsHolder) obj;
        // Compares overridable getter results rather than the wrapped insets, so holders around
        // different vp3 values can still be equal.
        return isVisible() == other.isVisible() && isConsumed() == other.isConsumed()
                && Objects.equals(getVisibleInsets(), other.getVisibleInsets())
                && Objects.equals(getMandatoryInsets(), other.getMandatoryInsets())
                && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Hashes the same five getter results that equals compares, which keeps the two
        // consistent.
        return Objects.hash(isVisible(), isConsumed(), getVisibleInsets(), getMandatoryInsets(), getDisplayCutout());
    }
}

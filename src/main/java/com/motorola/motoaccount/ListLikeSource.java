/*
 * Declares a source that turns long values into animation vectors and objects, with a converter
 * and an extra object value.
 */
package com.motorola.motoaccount;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

public interface ListLikeSource {
    long c();

    AnimationVector f(long value);

    /**
     * By default g is true once value reaches c(); for example, if c() is 300, then 300 and 450
     * both give true.
     */
    default boolean g(long value) {
        return value >= c();
    }

    Object b(long value);

    boolean a();

    TwoWayConverter d();

    Object e();
}

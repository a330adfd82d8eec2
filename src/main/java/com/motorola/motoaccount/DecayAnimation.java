/*
 * Models a fling-style decay for any value type that a TwoWayConverter can map to an
 * AnimationVector. The constructor converts the start value, asks the spec holder for the resting
 * target, and fixes the total duration as the longest per-component fling time, along with the
 * velocity at that end. Callers then sample getValueFromNanos and getVelocityVectorFromNanos with
 * play time in nanoseconds. isFinishedFromNanos, inherited from the Compose Animation interface,
 * compares that time with getDurationNanos, and once the end is reached both methods return the
 * precomputed end results.
 */
package com.motorola.motoaccount;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

public final class DecayAnimation implements androidx.compose.animation.core.Animation {
    public final Object finalValue;
    public final Object initialValue;
    public final TwoWayConverter converter;
    /**
     * Holds the launch velocity as returned by PrefsUtils.copyVector, not an end state; every
     * in-flight sample reads its components.
     */
    public final AnimationVector endVector;
    public final long durationNanos;
    public final AnimationVector startVector;
    public final AnimationVector finalVector;
    /**
     * Built from the decay spec. first carries a MultiAdapter whose value is the FlingCalculator,
     * second is a scratch value vector, and third is a vector shaped like startVector that is read
     * only for its component count; second and third are created lazily when null.
     */
    public final CaptchaCallback specHolder;

    public DecayAnimation(DecaySpecHolder specSource, TwoWayConverter valueConverter, Object value, AnimationVector velocity) {
        this.specHolder = new CaptchaCallback(18, specSource.spec);
        this.converter = valueConverter;
        this.initialValue = value;
        this.startVector = (AnimationVector) valueConverter.getConvertToVector().invoke(value);
        this.endVector = PrefsUtils.copyVector(velocity);
        AnimationVector target = this.specHolder.targetValue(this.startVector, velocity);
        this.finalValue = valueConverter.getConvertFromVector().invoke(target);
        if (((AnimationVector) this.specHolder.third) == null) {
            this.specHolder.third = this.startVector.newVector$animation_core();
        }
        AnimationVector velocityVector = (AnimationVector) this.specHolder.third;
        if (velocityVector != null) {
            int size = velocityVector.getSize$animation_core();
            long maxDurationNanos = 0;
            for (int i = 0; i < size; i++) {
                float componentVelocity = velocity.get$animation_core(i);
                // Per component, the exp term is a time in seconds that is multiplied to
                // milliseconds and cast to long before scaling to nanoseconds, so fractions of a
                // millisecond are dropped; 0.3504 s and 0.5 s on two axes give 350 and 500 ms, and
                // the longer one sets durationNanos to 500,000,000.
                maxDurationNanos = Math.max(maxDurationNanos, (long) (Math.exp(((FlingCalculator) ((MultiAdapter) this.specHolder.first).value).splineDeceleration(componentVelocity) / (FlingConstants.decelerationRate - 1.0d)) * 1000.0d) * 1000000);
            }
            this.durationNanos = maxDurationNanos;
            this.finalVector = PrefsUtils.copyVector(this.specHolder.velocityAt(maxDurationNanos, this.startVector, velocity));
            int finalSize = this.finalVector.getSize$animation_core();
            for (int i2 = 0; i2 < finalSize; i2++) {
                AnimationVector vector = this.finalVector;
                float component = vector.get$animation_core(i2);
                this.specHolder.getClass();
                this.specHolder.getClass();
                // Both bounds are zero, so each settled velocity component is held to zero.
                vector.set$animation_core(i2, SecurityHubUtils2.coerceInFloat(component, -0.0f, 0.0f));
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final Object getValueFromNanos(long j) {
        // Before the end, each component is recomputed into the scratch vector second, which is
        // overwritten on every call and then converted back to a value.
        if (!isFinishedFromNanos(j)) {
            kotlin.jvm.functions.Function1 actionCallbackState = this.converter.getConvertFromVector();
            CaptchaCallback captchaCallback = this.specHolder;
            AnimationVector start = this.startVector;
            AnimationVector valueVector = (AnimationVector) captchaCallback.second;
            if (valueVector == null) {
                captchaCallback.second = start.newVector$animation_core();
            }
            AnimationVector values = (AnimationVector) captchaCallback.second;
            if (values != null) {
                int size = values.getSize$animation_core();
                for (int i = 0; i < size; i++) {
                    AnimationVector targetValues = (AnimationVector) captchaCallback.second;
                    if (targetValues != null) {
                        float startValue = start.get$animation_core(i);
                        float velocity = this.endVector.get$animation_core(i);
                        MultiAdapter multiAdapter = (MultiAdapter) captchaCallback.first;
                        long j2 = j / 1000000;
                        FlingInfo info = ((FlingCalculator) multiAdapter.value).flingInfo(velocity);
                        long j3 = info.durationMillis;
                        // Elapsed time is truncated to whole milliseconds and divided by that
                        // component's fling duration; 100,000,000 ns against a 400 ms fling gives
                        // 0.25, and a zero-length fling uses 1, so the component sits at its full
                        // distance.
                        float fraction = j3 > 0 ? ((float) j2) / j3 : 1.0f;
                        targetValues.set$animation_core(i, Math.signum(info.initialVelocity) * info.distance * FlingCurve.evaluate(fraction).fraction + startValue);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                        throw null;
                    }
                }
                AnimationVector result = (AnimationVector) captchaCallback.second;
                if (result != null) {
                    return actionCallbackState.invoke(result);
                }
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        return this.finalValue;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final TwoWayConverter getTypeConverter() {
        return this.converter;
    }

    @Override
    public final Object getTargetValue() {
        return this.finalValue;
    }

    @Override
    public final AnimationVector getVelocityVectorFromNanos(long j) {
        if (!isFinishedFromNanos(j)) {
            // In flight, the spec derives velocity from the start vector and launch velocity at
            // the given time; afterwards the precomputed finalVector is returned.
            return this.specHolder.velocityAt(j, this.startVector, this.endVector);
        }
        return this.finalVector;
    }
}

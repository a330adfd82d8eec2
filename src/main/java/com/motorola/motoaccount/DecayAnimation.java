package com.motorola.motoaccount;

/**
 * Decay from an initial value and velocity. Target value, duration and end velocity are all
 * computed once in the constructor.
 */
public final class DecayAnimation implements ListLikeSource {
    public final Object finalValue;
    public final Object initialValue;
    public final ValueConverter converter;
    public final AnimVector endVector;
    public final long durationNanos;
    public final AnimVector startVector;
    public final AnimVector finalVector;
    public final CaptchaCallback specHolder;

    public DecayAnimation(DecaySpecHolder specSource, ValueConverter valueConverter, Object value, AnimVector velocity) {
        this.specHolder = new CaptchaCallback(18, specSource.spec);
        this.converter = valueConverter;
        this.initialValue = value;
        this.startVector = (AnimVector) valueConverter.toVector.invoke(value);
        this.endVector = PrefsUtils.copyVector(velocity);
        AnimVector target = this.specHolder.targetValue(this.startVector, velocity);
        this.finalValue = valueConverter.fromVector.invoke(target);
        // The velocity vector is created lazily with the start vector's shape.
        if (((AnimVector) this.specHolder.third) == null) {
            this.specHolder.third = this.startVector.newInstance();
        }
        AnimVector velocityVector = (AnimVector) this.specHolder.third;
        if (velocityVector != null) {
            int size = velocityVector.getSize();
            long maxDurationNanos = 0;
            for (int i = 0; i < size; i++) {
                float componentVelocity = velocity.get(i);
                // Per component, the duration is exp(splineDeceleration / (decelerationRate - 1))
                // seconds, truncated to whole ms, then multiplied by 1,000,000 to get ns. The
                // longest component sets the overall duration.
                maxDurationNanos = Math.max(maxDurationNanos, (long) (Math.exp(((FlingCalculator) ((MultiAdapter) this.specHolder.first).value).splineDeceleration(componentVelocity) / (FlingConstants.decelerationRate - 1.0d)) * 1000.0d) * 1000000);
            }
            this.durationNanos = maxDurationNanos;
            this.finalVector = PrefsUtils.copyVector(this.specHolder.velocityAt(maxDurationNanos, this.startVector, velocity));
            int finalSize = this.finalVector.getSize();
            for (int i2 = 0; i2 < finalSize; i2++) {
                AnimVector vector = this.finalVector;
                float component = vector.get(i2);
                this.specHolder.getClass();
                this.specHolder.getClass();
                // Clamping into [-0.0, 0.0] zeroes every end velocity, so the animation ends at
                // rest.
                vector.set(i2, SecurityHubUtils2.coerceInFloat(component, -0.0f, 0.0f));
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Object getItem(long j) {
        // Once isInBounds is true the precomputed finalValue is returned; otherwise the position
        // is computed per component.
        if (!isInBounds(j)) {
            ActionCallbackState actionCallbackState = this.converter.fromVector;
            CaptchaCallback captchaCallback = this.specHolder;
            AnimVector start = this.startVector;
            AnimVector valueVector = (AnimVector) captchaCallback.second;
            if (valueVector == null) {
                // The value vector is created once and reused, so each call overwrites the
                // previous result.
                captchaCallback.second = start.newInstance();
            }
            AnimVector values = (AnimVector) captchaCallback.second;
            if (values != null) {
                int size = values.getSize();
                for (int i = 0; i < size; i++) {
                    AnimVector targetValues = (AnimVector) captchaCallback.second;
                    if (targetValues != null) {
                        float startValue = start.get(i);
                        float velocity = this.endVector.get(i);
                        MultiAdapter multiAdapter = (MultiAdapter) captchaCallback.first;
                        // Nanoseconds to milliseconds: 100,000,000 ns with a 400 ms fling gives
                        // fraction 0.25.
                        long j2 = j / 1000000;
                        FlingInfo info = ((FlingCalculator) multiAdapter.value).flingInfo(velocity);
                        long j3 = info.durationMillis;
                        // A zero-length fling counts as finished, fraction 1.
                        float fraction = j3 > 0 ? ((float) j2) / j3 : 1.0f;
                        targetValues.set(i, Math.signum(info.initialVelocity) * info.distance * FlingCurve.evaluate(fraction).fraction + startValue);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                        throw null;
                    }
                }
                AnimVector result = (AnimVector) captchaCallback.second;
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
    public final long size() {
        return this.durationNanos;
    }

    @Override
    public final ValueConverter getLayoutInfo() {
        return this.converter;
    }

    @Override
    public final Object getKey() {
        return this.finalValue;
    }

    @Override
    public final AnimVector getInterval(long j) {
        // Past the end, velocity is the clamped finalVector rather than a fresh evaluation.
        if (!isInBounds(j)) {
            return this.specHolder.velocityAt(j, this.startVector, this.endVector);
        }
        return this.finalVector;
    }
}

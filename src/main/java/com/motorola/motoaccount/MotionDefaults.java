/*
 * Shared motion constants: an unset offset, a default spring, a packed 0.01 threshold and a decay
 * spec built from that threshold.
 */
package com.motorola.motoaccount;

public abstract class MotionDefaults {
    /**
     * Both coordinates are NaN, and NaN never equals itself, so check for it with Float.isNaN
     * rather than ==.
     */
    public static final OffsetValue UNSPECIFIED_OFFSET = new OffsetValue(Float.NaN, Float.NaN);
    public static final SpringSpec DEFAULT_SPRING;
    public static final long DEFAULT_THRESHOLD;
    public static final DecayAnimationSpec DEFAULT_DECAY;

    static {
        FloatConverter converter = FloatConverter.DEFAULT;
        FloatSide side = FloatSide.DEFAULT;
        SpringSpec spaceSpec = FloatSpaceHolder.spec;
        DEFAULT_SPRING = new SpringSpec(converter, side);
        // Both 0.01 components packed into one long.
        DEFAULT_THRESHOLD = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        // The decay spec reuses the same packed threshold, so changing DEFAULT_THRESHOLD changes
        // the decay too.
        DEFAULT_DECAY = new DecayAnimationSpec(new VelocityValue(DEFAULT_THRESHOLD));
    }
}

/*
 * Maps a float through one of two paths chosen by kind. Kind 0 sends the value through a callback
 * held by an oe0 and records the sign of the result in two h23 states. Kind 1 hands the value to a
 * delegate os2.
 */
package com.motorola.motoaccount;

public final class SignStateMapper implements os2 {
    public final int kind;
    public final Object source;

    /**
     * Builds the delegating form (kind 1), which stores only delegate.
     */
    public SignStateMapper(os2 delegate, DeviceRepositoryOps deviceRepositoryOps) {
        this.kind = 1;
        this.source = delegate;
    }

    @Override // com.motorola.motoaccount.os2
    public final float a(float f) {
        switch (this.kind) {
            case 0:
                float result = 0.0f;
                // A NaN input returns 0 and leaves both sign states as they were.
                if (!Float.isNaN(f)) {
                    oe0 state = (oe0) this.source;
                    // If the callback maps the value to -2, then state e becomes false and state f
                    // becomes true; a result of 0 sets both to false.
                    result = ((Number) ((ActionCallbackState) state.a).invoke(Float.valueOf(f))).floatValue();
                    ((h23) state.e).setValue(Boolean.valueOf(result > 0.0f));
                    ((h23) state.f).setValue(Boolean.valueOf(result < 0.0f));
                }
                return result;
            default:
                return ((os2) this.source).a(f);
        }
    }

    /**
     * Builds the callback form (kind 0) around an oe0 state.
     */
    public SignStateMapper(oe0 state) {
        this.kind = 0;
        this.source = state;
    }
}

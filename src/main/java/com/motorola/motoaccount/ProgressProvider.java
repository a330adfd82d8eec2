// The progress of a running Lottie animation, read on each frame by LottieAnimation.
package com.motorola.motoaccount;

import com.airbnb.lottie.compose.LottieAnimationState;

public final class ProgressProvider implements ActionCallback {
    private final int kind;
    private final Object target;

    public ProgressProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                return ((LottieAnimationState) this.target).getProgress();
            default:
                throw new IllegalStateException("ProgressProvider kind " + this.kind);
        }
    }
}

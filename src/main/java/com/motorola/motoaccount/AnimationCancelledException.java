// Thrown to cancel a running animation (e.g. a fling that hit an edge).
package com.motorola.motoaccount;

import java.util.concurrent.CancellationException;

public final class AnimationCancelledException extends CancellationException {
    public final int reason;

    public AnimationCancelledException(String message, int reason) {
        super(message);
        this.reason = reason;
    }
}

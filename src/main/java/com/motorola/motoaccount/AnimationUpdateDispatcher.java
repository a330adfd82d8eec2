/*
 * One animator update listener serves three kinds of target, chosen by kind: 0 sets a fading
 * view's alpha from the animated value, 1 advances an animated drawable, and any other value
 * invalidates the parent of a view reached through a MultiAdapter.
 */
package com.motorola.motoaccount;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 2, so updates go to the default branch; the view argument is not kept.
     */
    public AnimationUpdateDispatcher(MultiAdapter target, View view) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                FadeAnimationHost host = (FadeAnimationHost) this.target;
                host.getClass();
                // The animator must produce Float values, or this cast fails.
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                host.fadingView.setAlpha(alpha);
                break;
            case 1:
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                int renderMode = drawable.renderMode;
                // A render mode of 0 is handled like 1, so only an explicit 2 redraws the whole
                // drawable. Any other mode gives the root layer, if there is one, the animator's
                // current fraction.
                if (renderMode == 0) {
                    renderMode = 1;
                }
                if (renderMode == 2) {
                    drawable.invalidateSelf();
                } else {
                    LayerRenderer layer = drawable.rootLayer;
                    if (layer != null) {
                        layer.setProgress(drawable.animator.animatedFraction());
                    }
                }
                break;
            default:
                ((View) ((ViewOwner) ((MultiAdapter) this.target).value).view.getParent()).invalidate();
                break;
        }
    }
}

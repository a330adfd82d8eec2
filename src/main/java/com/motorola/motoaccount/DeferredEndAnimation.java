/*
 * Wraps one animation so that the parent ViewGroup ends the child's view transition only when the
 * animation has finished or has stopped being drawn. Each getTransformation call sets needsRepost.
 * run, posted on the parent, reposts itself while that flag shows frames are still arriving, and
 * otherwise calls endViewTransition. After the wrapped animation reports completion,
 * getTransformation keeps returning true until run has ended the transition, so drawing goes on
 * until then.
 */
package com.motorola.motoaccount;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class DeferredEndAnimation extends AnimationSet implements Runnable {

    public boolean animationFinished;

    public boolean needsRepost;

    public final ViewGroup parent;

    public final View view;

    public boolean viewTransitionEnded;

    /**
     * Setting needsRepost tells the next run that a frame was drawn. When the inner animation
     * first ends, s62.a is called with the parent and this. After that, animationFinished
     * short-circuits every later call.
     */
    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation t) {
        this.needsRepost = true;
        if (this.animationFinished) {
            return !this.viewTransitionEnded;
        }
        if (!super.getTransformation(j, t)) {
            this.animationFinished = true;
            s62.a(this.parent, this);
        }
        return true;
    }

    /**
     * super(false) lets the added animation keep its own interpolator. Posting at once starts the
     * polling loop in run.
     */
    public DeferredEndAnimation(Animation animation, ViewGroup parent, View view) {
        super(false);
        this.needsRepost = true;
        this.parent = parent;
        this.view = view;
        addAnimation(animation);
        this.parent.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ends the transition when the animation finished or when no frame arrived since the last
        // post. Otherwise it clears the flag and checks again one post later.
        if (this.animationFinished || !this.needsRepost) {
            this.parent.endViewTransition(this.view);
            this.viewTransitionEnded = true;
        } else {
            this.needsRepost = false;
            this.parent.post(this);
        }
    }

    /**
     * Same flow as the two-argument overload, for the scaled variant.
     */
    @Override // android.view.animation.Animation
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.needsRepost = true;
        if (this.animationFinished) {
            return !this.viewTransitionEnded;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            this.animationFinished = true;
            s62.a(this.parent, this);
        }
        return true;
    }
}

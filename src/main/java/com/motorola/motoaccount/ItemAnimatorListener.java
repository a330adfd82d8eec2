/*
 * Listener for the move animation of one holder's item view. On end it detaches itself, reports
 * the move as finished, removes the holder from the owner's running moves and asks the owner to
 * finish up once nothing is left. On cancel it resets whichever translations the move used.
 */
package com.motorola.motoaccount;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final ListItemAnimator owner;
    public final androidx.recyclerview.widget.n holder;
    public final int deltaX;
    public final View itemView;
    public final int deltaY;
    public final ViewPropertyAnimator animator;

    public ItemAnimatorListener(ListItemAnimator owner, androidx.recyclerview.widget.n holder, int deltaX, View itemView, int deltaY, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.itemView = itemView;
        this.deltaY = deltaY;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // View.animate hands back the same ViewPropertyAnimator for a view. Clearing the listener
        // first keeps later animations on this view from calling back into this one.
        this.animator.setListener(null);
        ListItemAnimator itemAnimator = this.owner;
        androidx.recyclerview.widget.n viewHolder = this.holder;
        itemAnimator.dispatchMoveFinished(viewHolder);
        itemAnimator.moveAnimations.remove(viewHolder);
        itemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only axes with a nonzero delta are reset. Per the Animator contract, cancel is followed
        // by onAnimationEnd, which does the bookkeeping.
        if (this.deltaX != 0) {
            this.itemView.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            this.itemView.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ListItemAnimator itemAnimator = this.owner;
        itemAnimator.getClass();
    }
}

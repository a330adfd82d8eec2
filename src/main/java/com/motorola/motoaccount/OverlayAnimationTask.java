/*
 * Runs one of two animations on the layout's w view: kind 0 moves it back to translationY 0, and
 * any other kind moves it up by its full height; both first call e() and store the new animator,
 * with listener Q, in field P.
 */
package com.motorola.motoaccount;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationTask implements Runnable {

   public final int kind;
   public final ActionBarOverlayLayout layout;

   public OverlayAnimationTask(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
      this.kind = i;
      this.layout = actionBarOverlayLayout;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ActionBarOverlayLayout actionBarOverlayLayout2 = this.layout;
            actionBarOverlayLayout2.e();
            actionBarOverlayLayout2.P = actionBarOverlayLayout2.w.animate().translationY(0.0f).setListener(actionBarOverlayLayout2.Q);
            break;
         default:
            ActionBarOverlayLayout actionBarOverlayLayout3 = this.layout;
            actionBarOverlayLayout3.e();
            // With a w that is 56 pixels tall, this targets a translationY of -56.
            actionBarOverlayLayout3.P = actionBarOverlayLayout3.w.animate().translationY(-actionBarOverlayLayout3.w.getHeight()).setListener(actionBarOverlayLayout3.Q);
            break;
      }
   }
}

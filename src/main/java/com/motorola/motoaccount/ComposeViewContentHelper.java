/*
 * Installs Compose content into an AbstractComposeView, reusing the owner view and wrapped
 * composition from an earlier call when they exist. The owner sits as the first child and the
 * composition as a tag on it, so a repeat call only swaps the content and brings the owner's
 * coroutine context in line with the parent.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;

import com.motorola.securityhub.R;

import java.util.Collection;

public abstract class ComposeViewContentHelper {
  /**
   * -2 in both dimensions is WRAP_CONTENT, used for the owner view added below.
   */
  public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

  public static final js3 setComposeContent(AbstractComposeView composeView, u40 parentCompositionContext, d20 content) {
      // compareAndSet flips the shared flag once per process, so only the first caller, even under
      // a race, runs the one-time setup in this block.
      boolean firstCall = k01.a.compareAndSet(false, true);
      js3 wrappedComposition = null;
      if (firstCall) {
          ts channel = hx2.a(1, 0, 6);
          ao1.B(uh2.a((p90) ef.F.getValue()), null, 0, new j01(channel, null), 3);
          w8 lambda = new w8(16, channel);
          synchronized (x13.b) {
              x13.h = tz.m0((Collection) x13.h, lambda);
          }
          x13.a();
      }
      ya owner = null;

      if (composeView.getChildCount() > 0) {
          View child = composeView.getChildAt(0);
          if (child instanceof ya) {
              owner = (ya)child;
          }
      } else {
          composeView.removeAllViews();
      }
      if (owner == null) {
          Context context = composeView.getContext();
          p90 coroutineContext = parentCompositionContext.h();
          owner = new ya(context, coroutineContext);
          composeView.addView(owner.getView(), wrapContentParams);
      }

      // Reading the tag lets repeat calls keep their existing composition instead of building a
      // new one.
      Object tag = owner.getView().getTag(R.id.wrapped_composition_tag);
      if (tag instanceof js3) {
          wrappedComposition = (js3)tag;
      }
      if (wrappedComposition == null) {
          od1 root = owner.getRoot();
          ij3 applier = new ij3(root);
          x40 composition = new x40(parentCompositionContext, applier);
          wrappedComposition = new js3(owner, composition);
          owner.getView().setTag(R.id.wrapped_composition_tag, wrappedComposition);
      }
      wrappedComposition.c(content);
      if (!hx2.q(owner.getCoroutineContext(), parentCompositionContext.h())) {
          owner.setCoroutineContext(parentCompositionContext.h());
      }
      return wrappedComposition;
  }


}

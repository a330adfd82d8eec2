/*
 * Runnable for a CompatWindowDelegate with two jobs, chosen by kind. Kind 0 flushes panel-menu
 * invalidations recorded as bits in the delegate. Any other kind shows the action-mode popup and
 * fades its view in.
 */
package com.motorola.motoaccount;

import android.view.View;

public final class PopupTask implements Runnable {
    public final int kind;
    public final CompatWindowDelegate owner;

    public PopupTask(CompatWindowDelegate windowDelegate, int i) {
        this.kind = i;
        this.owner = windowDelegate;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CompatWindowDelegate windowDelegate = this.owner;
                // Bit 1 asks for panel 0 and bit 4096 asks for panel 108; both can be set in the
                // same run.
                if ((windowDelegate.invalidatedPanelFeatures & 1) != 0) {
                    windowDelegate.invalidatePanelMenu(0);
                }
                if ((windowDelegate.invalidatedPanelFeatures & 4096) != 0) {
                    windowDelegate.invalidatePanelMenu(108);
                }
                // Both fields are reset only after the flush, leaving the delegate with no pending
                // features.
                windowDelegate.panelInvalidationPosted = false;
                windowDelegate.invalidatedPanelFeatures = 0;
                break;
            default:
                CompatWindowDelegate popupOwner = this.owner;
                popupOwner.actionModePopup.showAtLocation(popupOwner.actionModeView, 55, 0, 0);
                WeakViewAnimator weakViewAnimator = popupOwner.fadeAnimation;
                if (weakViewAnimator != null) {
                    // Any fade still running is cancelled before a new one starts.
                    weakViewAnimator.cancel2();
                }
                View view;
                // Fades only when the sub decor is installed, present and laid out; otherwise the
                // view is shown at once, fully opaque and visible.
                boolean animate = popupOwner.subDecorInstalled && (view = popupOwner.subDecor) != null && view.isLaidOut();
                if (animate) {
                    popupOwner.actionModeView.setAlpha(0.0f);
                    WeakViewAnimator fadeIn = ViewCompatUtils.animate(popupOwner.actionModeView);
                    fadeIn.setAlpha(1.0f);
                    popupOwner.fadeAnimation = fadeIn;
                    // The end listener receives this task as its argument.
                    fadeIn.setListener2(new FadeEndListener(0, this));
                } else {
                    popupOwner.actionModeView.setAlpha(1.0f);
                    popupOwner.actionModeView.setVisibility(0);
                }
                break;
        }
    }
}

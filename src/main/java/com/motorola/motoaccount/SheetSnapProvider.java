/*
 * Decides where Compose's snap fling stops on the pager. calculateApproachOffset returns 0, so
 * calculateSnapOffset alone sets the move. It picks a target page from the fling direction, the
 * current page and its offset fraction. It then limits that page through SheetAnchorState, clamps
 * it to the pages that exist, and scales the page difference by SheetPositionLambda's
 * page-plus-spacing distance.
 */
package com.motorola.motoaccount;

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.foundation.pager.PagerState;

/**
 * Where a pager fling settles: the page the fling points to (or the nearest page for a slow one,
 * past SheetDefaults.DEFAULT_THRESHOLD of a page), no further than the snap distance allows.
 */
public final class SheetSnapProvider implements SnapLayoutInfoProvider {
    public final PagerState state;
    public final SheetPositionLambda pageDistance;
    public final SheetAnchorState snapDistance;

    public SheetSnapProvider(PagerState state, SheetPositionLambda pageDistance, SheetAnchorState snapDistance) {
        this.state = state;
        this.pageDistance = pageDistance;
        this.snapDistance = snapDistance;
    }

    @Override
    public float calculateApproachOffset(float velocity, float decayOffset) {
        return 0.0F;
    }

    @Override
    public float calculateSnapOffset(float velocity) {
        float distance = pageDistance.invoke();
        // A zero or negative page distance gives no move at all.
        if (distance <= 0.0F) {
            return 0.0F;
        }
        int current = state.getCurrentPage();
        float fraction = state.getCurrentPageOffsetFraction();
        int suggested;
        if (velocity > 0.0F) {
            // A forward fling moves on only if the page is already pulled forward. With current 2,
            // fraction 0.3 gives page 3, while fraction -0.2 returns to page 2.
            suggested = fraction > 0.0F ? current + 1 : current;
        } else if (velocity < 0.0F) {
            suggested = fraction < 0.0F ? current - 1 : current;
        } else if (Math.abs(fraction) >= SheetDefaults.DEFAULT_THRESHOLD) {
            suggested = fraction > 0.0F ? current + 1 : current - 1;
        } else {
            suggested = current;
        }
        int target = snapDistance.calculateTargetPage(current, suggested, velocity, state.getLayoutInfo().getPageSize(), state.getLayoutInfo().getPageSpacing());
        // With zero pages, min gives -1 and max lifts it to 0.
        target = Math.max(0, Math.min(state.getPageCount() - 1, target));
        // Example: current 2, fraction 0.3, target 3 and distance 1000 give (3 - 2 - 0.3) * 1000 =
        // 700 px forward, while target 2 gives -300.
        return (target - current - fraction) * distance;
    }
}

package com.motorola.motoaccount;

import androidx.compose.foundation.pager.PagerSnapDistance;

/** A fling moves the pager at most one page from where it started (PagerSnapDistance.atMost(1)). */
public final class SheetAnchorState implements PagerSnapDistance {
    @Override
    public int calculateTargetPage(int startPage, int suggestedTargetPage, float velocity, int pageSize, int pageSpacing) {
        return Math.max(startPage - 1, Math.min(startPage + 1, suggestedTargetPage));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SheetAnchorState;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}

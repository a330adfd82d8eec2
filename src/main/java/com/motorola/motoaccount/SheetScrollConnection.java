package com.motorola.motoaccount;

import androidx.compose.foundation.pager.PagerState;

/** The pager's nested-scroll connection for a state (PagerDefaults.pageNestedScrollConnection, made by SheetPager). */
public final class SheetScrollConnection {
    public final PagerState state;

    public SheetScrollConnection(PagerState state) {
        this.state = state;
    }
}

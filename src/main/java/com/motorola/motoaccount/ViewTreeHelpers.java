package com.motorola.motoaccount;

import android.view.View;
import android.view.ViewParent;

/** View-tree walking helpers: the parent of a view, as the owner lookups climb the tree. */
public final class ViewTreeHelpers {
    private ViewTreeHelpers() {}

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}

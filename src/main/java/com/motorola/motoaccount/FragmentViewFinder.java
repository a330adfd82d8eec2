/*
 * Looks up views by id, asking the parent container first whenever it reports having a view, and
 * falling back to the fragment otherwise. `hasView` is true when either source has one.
 */
package com.motorola.motoaccount;

import android.view.View;

public final class FragmentViewFinder extends ViewContainer {
    public final ViewContainer parentFinder;
    public final androidx.fragment.app.g fragment;

    public FragmentViewFinder(androidx.fragment.app.g fragment, ViewContainer parentFinder) {
        this.fragment     = fragment;
        this.parentFinder = parentFinder;
    }

    @Override
    public final View findView(int i) {
        ViewContainer container = this.parentFinder;
        // If the parent reports a view, the lookup goes to the parent alone, even when the
        // fragment also has a view.
        return container.hasView() ? container.findView(i) : this.fragment.onFindViewById(i);
    }

    @Override
    public final boolean hasView() {
        return this.parentFinder.hasView() || this.fragment.onHasView();
    }
}

/*
 * Global-layout callback shared by four popup kinds, with the variant choosing how the target is
 * cast and handled. The spinner branch acts once and then unregisters itself. The other three stay
 * registered and, on each layout, refresh, re-show or dismiss their popup depending on whether the
 * anchor view is still visible.
 */
package com.motorola.motoaccount;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int variant;
    public final Object target;

    public PopupLayoutListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.variant) {
            case 0:
                // Only when the internal popup's a() returns false are the spinner's text
                // direction and alignment passed to y.m.
                if (!((AppCompatSpinner) this.target).getInternalPopup().a()) {
                    AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                    appCompatSpinner.y.m(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                // Removing the listener makes this branch run once per registration; a null
                // observer just skips the removal.
                ViewTreeObserver viewTreeObserver = ((AppCompatSpinner) this.target).getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                DropDownPopup dropDownPopup = (DropDownPopup) this.target;
                View view = dropDownPopup.anchorView;
                // The anchor must be attached and have a visible area, which getGlobalVisibleRect
                // writes into visibleRect; otherwise the dropdown is dismissed.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(dropDownPopup.visibleRect)) {
                    dropDownPopup.updateLayout();
                    dropDownPopup.show();
                    return;
                } else {
                    dropDownPopup.dismiss();
                    return;
                }
            case 2:
                MenuPopup menuPopup = (MenuPopup) this.target;
                if (menuPopup.isShowing()) {
                    ArrayList arrayList = menuPopup.shownMenus;
                    // Nothing happens when no menus are shown or when R is set on the first menu's
                    // connection. Otherwise, each shown menu's connection gets d() while the
                    // anchor is shown, or else the whole popup is dismissed.
                    if (arrayList.size() > 0 && !((ConnectionTarget) arrayList.get(0)).connection.R) {
                        View view2 = menuPopup.shownAnchorView;
                        if (view2 != null && view2.isShown()) {
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((ConnectionTarget) arrayList.get(i)).connection.d();
                            }
                            return;
                        }
                        menuPopup.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                CascadingPopup cascadingPopup = (CascadingPopup) this.target;
                if (cascadingPopup.isShowing()) {
                    ListPopupWindow listPopupWindow = cascadingPopup.popup;
                    // Applies the same rule to a single popup: with R set it is left alone, a
                    // shown anchor gets d(), and an anchor that is gone leads to dismiss.
                    if (listPopupWindow.R) {
                        return;
                    }
                    View view3 = cascadingPopup.anchorView;
                    if (view3 != null && view3.isShown()) {
                        listPopupWindow.d();
                        return;
                    }
                    cascadingPopup.dismiss();
                    return;
                }
                return;
        }
    }
}

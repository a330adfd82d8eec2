/*
 * Touch listener for two targets, chosen by variant. One is a ListPopupWindow whose K callback is
 * scheduled or cancelled by touches. The other is a GestureDetector that receives events only
 * while the touched view is checked.
 */
package com.motorola.motoaccount;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final int variant;
    public final Object target;

    public PopupTouchListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                ListPopupWindow listPopupWindow = (ListPopupWindow) this.target;
                PopupWindow popupWindow;
                // A down event (action 0) inside the bounds of the showing popup S schedules K
                // after 250 ms. An up event (action 1) cancels a pending K wherever it lands, and
                // any other event does nothing.
                if (action != 0 || (popupWindow = listPopupWindow.S) == null || !popupWindow.isShowing() || x < 0 || x >= listPopupWindow.S.getWidth() || y < 0 || y >= listPopupWindow.S.getHeight()) {
                    if (action != 1) {
                        return false;
                    }
                    listPopupWindow.O.removeCallbacks(listPopupWindow.K);
                    return false;
                }
                listPopupWindow.O.postDelayed(listPopupWindow.K, 250L);
                // Every path returns false, so the touch still reaches the view's own handling.
                return false;
            default:
                // The touched view must implement Checkable; an unchecked view never reaches the
                // detector.
                Checkable checkable = (Checkable) view;
                if (checkable.isChecked()) {
                    return ((GestureDetector) this.target).onTouchEvent(motionEvent);
                }
                return false;
        }
    }
}

/*
 * Turns gestures on a GestureCropImageView into image changes: a double tap starts an animated
 * zoom toward the tapped point, and a scroll moves the image by the negated scroll distance.
 */
package com.motorola.motoaccount;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.lenovo.lsf.ucrop.view.GestureCropImageView;

public final class CropScrollListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureCropImageView cropView;

    public CropScrollListener(GestureCropImageView view) {
        this.cropView = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        GestureCropImageView cropView = this.cropView;
        float doubleTapTargetScale = cropView.getDoubleTapTargetScale();
        float x = event.getX();
        float y = event.getY();
        // The target scale is capped at the view's maximum. For example, a double-tap target of 5
        // with a maximum of 3 zooms to 3, so ZoomRunnable receives the delta of 3 minus the
        // current scale.
        float targetScale = doubleTapTargetScale > cropView.getMaxScale() ? cropView.getMaxScale() : doubleTapTargetScale;
        float currentScale = cropView.getCurrentScale();
        // The runnable is stored in zoomRunnable before it is posted, so the view holds a
        // reference to the zoom in progress.
        cropView.post(cropView.zoomRunnable = new ZoomRunnable(cropView, currentScale, targetScale - currentScale, x, y));
        return super.onDoubleTap(event);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // GestureDetector reports scroll distance as the previous position minus the current one,
        // so both values are negated to move the image with the finger.
        this.cropView.postTranslate(-distanceX, -distanceY);
        return true;
    }
}

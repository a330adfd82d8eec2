// A double tap's zoom of the crop image: from oldScale by deltaScale around the tapped point.
package com.motorola.motoaccount;

import com.lenovo.lsf.ucrop.view.GestureCropImageView;

public final class ZoomRunnable implements Runnable {
    private final GestureCropImageView view;
    private final float oldScale;
    private final float deltaScale;
    private final float centerX;
    private final float centerY;

    public ZoomRunnable(GestureCropImageView view, float oldScale, float deltaScale, float centerX, float centerY) {
        this.view = view;
        this.oldScale = oldScale;
        this.deltaScale = deltaScale;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public void run() {
        view.zoomInImage(oldScale + deltaScale, centerX, centerY);
    }
}

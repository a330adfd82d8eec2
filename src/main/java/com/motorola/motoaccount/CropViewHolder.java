/*
 * Relays crop-view callbacks to one UCropView: an aspect-ratio change sets its target ratio, and
 * an updated crop rectangle is applied to its crop image view.
 */
package com.motorola.motoaccount;

import com.lenovo.lsf.ucrop.view.UCropView;

public final class CropViewHolder implements CropViewCallback, CropViewListener {
    public final UCropView cropView;

    public CropViewHolder(UCropView crop) {
        this.cropView = crop;
    }

    @Override
    public void onCropAspectRatioChanged(float ratio) {
        cropView.setTargetAspectRatio(ratio);
    }

    @Override
    public void onCropRectUpdated(android.graphics.RectF cropRect) {
        cropView.getCropImageView().setCropRect(cropRect);
    }
}

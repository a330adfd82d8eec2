// Told when the crop frame's rectangle changes (the crop image keeps covering it).
package com.motorola.motoaccount;

import android.graphics.RectF;

public interface CropViewListener {
    void onCropRectUpdated(RectF cropRect);
}

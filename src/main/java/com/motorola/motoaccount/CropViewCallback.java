// Told when the crop image's target aspect ratio changes (the crop frame follows it).
package com.motorola.motoaccount;

public interface CropViewCallback {
    void onCropAspectRatioChanged(float ratio);
}

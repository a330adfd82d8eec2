// Exif data of an image to crop: orientation in degrees and the exif orientation/translation.
package com.motorola.motoaccount;

public final class ImageExifInfo {
    public int exifOrientation;
    public int exifDegrees;
    public int exifTranslation;

    public ImageExifInfo(int exifOrientation, int exifDegrees, int exifTranslation) {
        this.exifOrientation = exifOrientation;
        this.exifDegrees = exifDegrees;
        this.exifTranslation = exifTranslation;
    }
}

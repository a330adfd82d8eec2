// Result of decoding the image to crop: the bitmap with its exif data and URIs, or the failure.
package com.motorola.motoaccount;

import android.graphics.Bitmap;
import android.net.Uri;

public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap, ImageExifInfo exifInfo, Uri inputUri, Uri outputUri);

    void onFailure(Exception exception);
}

/*
 * Scales a Bitmap to a requested width and height with a scaling Matrix, returning a new Bitmap.
 */
package com.motorola.aiservices.sdk.imageprocessing;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.motorola.motoaccount.Intrinsics;

public final class ImageProcessing {
    public final Bitmap resizeBitmap(Bitmap bmp, int dstWidth, int dstHeight) {
        Intrinsics.checkNotNullParameter(bmp, "bmp");
        int input_width = bmp.getWidth();
        int input_height = bmp.getHeight();
        Matrix matrix = new Matrix();
        // Factors are per axis: a 400x200 input resized to 100x100 gives 0.25 and 0.5, so the
        // aspect ratio is not kept.
        matrix.postScale(((float) dstWidth) / ((float) input_width), ((float) dstHeight) / ((float) input_height));
        // The final false turns off filtering while scaling.
        Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, input_width, input_height, matrix, false);
        Intrinsics.checkNotNullExpressionValue(resizedBitmap, "createBitmap(...)");
        return resizedBitmap;
    }
}

// The crop screen's image: the picked bitmap under a matrix that the user pans (scroll) and zooms (double tap)
// through CropScrollListener; the image always covers the crop rectangle, and crop() cuts out what lies under it.
package com.lenovo.lsf.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.motorola.motoaccount.CropScrollListener;
import com.motorola.motoaccount.CropViewCallback;
import com.motorola.motoaccount.ZoomRunnable;

public class GestureCropImageView extends TransformImageView {
    public ZoomRunnable zoomRunnable;
    private final Matrix imageMatrix = new Matrix();
    private final GestureDetector detector;
    private CropViewCallback boundsListener;
    private Bitmap bitmap;
    private RectF cropRect;
    private float minScale = 1f;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        detector = new GestureDetector(context, new CropScrollListener(this));
    }

    public void setCropBoundsChangeListener(CropViewCallback listener) {
        boundsListener = listener;
    }

    /** The crop frame's aspect ratio (width / height); the frame around the image follows it. */
    public void setTargetAspectRatio(float ratio) {
        if (boundsListener != null) {
            boundsListener.onCropAspectRatioChanged(ratio);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        fit();
    }

    public void setCropRect(RectF rect) {
        cropRect = new RectF(rect);
        fit();
    }

    // The smallest scale at which the image covers the crop rectangle, centred on it.
    private void fit() {
        if (bitmap == null || cropRect == null) {
            return;
        }
        minScale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        imageMatrix.setScale(minScale, minScale);
        imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * minScale / 2, cropRect.centerY() - bitmap.getHeight() * minScale / 2);
        setImageMatrix(imageMatrix);
    }

    public float getCurrentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getMaxScale() {
        return minScale * 10f;
    }

    /** Each double tap zooms one of five steps from the smallest to the largest scale. */
    public float getDoubleTapTargetScale() {
        return getCurrentScale() * (float) Math.pow(getMaxScale() / minScale, 1f / 5);
    }

    public void postTranslate(float dx, float dy) {
        imageMatrix.postTranslate(dx, dy);
        keepCovered();
    }

    public void zoomInImage(float scale, float centerX, float centerY) {
        float factor = Math.max(minScale, Math.min(getMaxScale(), scale)) / getCurrentScale();
        imageMatrix.postScale(factor, factor, centerX, centerY);
        keepCovered();
    }

    // Moves the image back so that it still covers the whole crop rectangle.
    private void keepCovered() {
        if (bitmap != null && cropRect != null) {
            RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            imageMatrix.mapRect(image);
            float dx = image.left > cropRect.left ? cropRect.left - image.left : image.right < cropRect.right ? cropRect.right - image.right : 0;
            float dy = image.top > cropRect.top ? cropRect.top - image.top : image.bottom < cropRect.bottom ? cropRect.bottom - image.bottom : 0;
            imageMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** The part of the bitmap under the crop rectangle. */
    public Bitmap crop() {
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF source = new RectF(cropRect);
        inverse.mapRect(source);
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }
}

// The crop screen's view: the gesture image with the crop frame drawn over it; CropViewHolder links the two
// (the image's aspect ratio sets the frame, the frame's rectangle bounds the image).
package com.lenovo.lsf.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.motorola.motoaccount.CropViewHolder;
import com.motorola.motoaccount.CropViewListener;

public class UCropView extends FrameLayout {
    private final GestureCropImageView cropImageView;
    /**
     * The same CropViewHolder serves as the frame listener here and as the image's bounds
     * listener. A ratio change on the image therefore reaches this view, and each new frame
     * rectangle goes back to the image.
     */
    private final CropViewListener frameListener;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cropRect = new RectF();
    private float targetAspectRatio = 1f;

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        cropImageView = new GestureCropImageView(context);
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        CropViewHolder holder = new CropViewHolder(this);
        frameListener = holder;
        cropImageView.setCropBoundsChangeListener(holder);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(Color.WHITE);
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public void setTargetAspectRatio(float ratio) {
        // A zero or negative ratio falls back to a square frame.
        targetAspectRatio = ratio > 0 ? ratio : 1f;
        updateCropRect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
    }

    // The largest frame of the target ratio that fits the view with a margin, centred.
    private void updateCropRect() {
        float width = getWidth() * 0.9f;
        float height = getHeight() * 0.9f;
        // Before layout the size is zero, so nothing is computed; onSizeChanged calls this again
        // once the view has a real size.
        if (width <= 0 || height <= 0) {
            return;
        }
        // The side that is too long is shortened. Example: a 1000×2000 view gives 900×1800 room;
        // with ratio 1, 0.5 < 1, so the height becomes 900 and the frame is (50, 550, 950, 1450).
        if (width / height > targetAspectRatio) {
            width = height * targetAspectRatio;
        } else {
            height = width / targetAspectRatio;
        }
        cropRect.set((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
        // The image is told the new rectangle, so it refits itself to cover the frame.
        frameListener.onCropRectUpdated(cropRect);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Path outside = new Path();
        // With the even-odd fill, the frame rectangle becomes a hole in the full-view rectangle,
        // so only the area outside the frame is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(cropRect, Path.Direction.CW);
        Paint dim = new Paint();
        // The alpha 0x8C is 140 of 255, a black at about 55% opacity over the image.
        dim.setColor(0x8C000000);
        canvas.drawPath(outside, dim);
        canvas.drawRect(cropRect, framePaint);
    }
}

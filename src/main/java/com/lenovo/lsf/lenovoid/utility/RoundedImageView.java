/*
 * Draws the image clipped to a circle: the bitmap is copied, scaled to a square as wide as the
 * view, painted through a circular mask inset by 2 px, and the result drawn at the view's origin.
 * The drawable must be a BitmapDrawable, and with no drawable or a zero-sized view nothing is
 * drawn at all.
 */
package com.lenovo.lsf.lenovoid.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null && getWidth() != 0 && getHeight() != 0) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A mutable ARGB_8888 copy is worked on, so the drawable's own bitmap stays as it is.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int width = getWidth();
            // Height is ignored: both sides become the view width, so a 100x60 view gets a 100x100
            // image.
            if (bitmap.getWidth() != width || bitmap.getHeight() != width) {
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, width, false);
                bitmap = resizedBitmap;
            }
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            Canvas c = new Canvas(output);
            c.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.parseColor("#BAB399"));
            // Mask circle: for width 100, centre (50,50) and radius 48. Its colour never shows,
            // since SRC_IN below keeps only bitmap pixels where the circle is.
            c.drawCircle(bitmap.getWidth() * 1.0f / 2, bitmap.getHeight() * 1.0f / 2, bitmap.getWidth() * 1.0f / 2 - 2, paint);
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // The bitmap is drawn into the inset rectangle 2..98 for width 100, shrinking it to
            // 96x96 so it fits inside the circle.
            Rect dst = new Rect(2, 2, bitmap.getWidth() - 2, bitmap.getHeight() - 2);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            c.drawBitmap(bitmap, src, dst, paint);
            canvas.drawBitmap(output, 0, 0, null);
        }
    }
}

// Decodes an image Uri scaled down to fit width x height and hands the bitmap to the callback (null when it cannot be read).
package com.motorola.motoaccount;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;

/**
 * AsyncTask runs doInBackground on a worker thread and then hands its result to onPostExecute.
 */
public class ImageResizeTask extends AsyncTask<Void, Void, Bitmap> {
    /** Who gets the decoded bitmap. */
    public interface Callback {
        void onImageResized(Bitmap bitmap);
    }

    public final Context context;
    public final Uri uri;
    public final Object tag;
    public final int width;
    public final int height;
    public final Callback callback;

    public ImageResizeTask(Context context, Uri uri, Object tag, int width, int height, Callback callback) {
        this.context = context;
        this.uri = uri;
        this.tag = tag;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            // The first pass reads only the image's dimensions into bounds and allocates no
            // pixels. The stream is opened a second time for the real decode because the first
            // read has consumed it.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The sample size doubles while one more halving still leaves both sides at or above
            // the target. For example, a 4000x3000 image aimed at 1000x1000 passes at 2000x1500
            // and fails at 1000x750, so inSampleSize stays at 2.
            while (bounds.outWidth / (options.inSampleSize * 2) >= width && bounds.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // A bitmap already within both limits is returned as decoded. A null bitmap, meaning
            // the data could not be decoded, is passed on as well.
            if (bitmap == null || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
                return bitmap;
            }
            // The smaller of the two ratios makes both sides fit while keeping the aspect ratio.
            // Continuing the example, min(1000/2000, 1000/1500) is 0.5, which gives 1000x750.
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        } catch (Exception e) {
            // Any failure, such as a missing file or a denied permission, is logged and gives
            // null.
            Log.e("ImageResizeTask", "cannot read " + uri, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // This runs on the main thread, so the callback may touch views.
        callback.onImageResized(bitmap);
    }
}

// Fetches a captcha image and its id from the account server and hands them to a CaptchaCallback.
package com.motorola.motoaccount;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

public final class LoadCaptchaTask extends AsyncTask<Void, Void, Bitmap> {
    public final Context context;
    public final CaptchaCallback callback;
    public String captchaId;

    public LoadCaptchaTask(Context context, CaptchaCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // No captcha client of the account server is in the build: the load fails (no image, no id).
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap image) {
        callback.onCaptchaLoaded(image, captchaId);
    }
}

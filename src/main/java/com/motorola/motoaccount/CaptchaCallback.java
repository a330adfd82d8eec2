// Result of a LoadCaptchaTask; kind 7 shows it in the find-password captcha dialog and keeps its id for the next code request.
package com.motorola.motoaccount;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity;

public final class CaptchaCallback {
    public final Object host;
    public final ImageView imageView;
    public final TextView hintView;
    public final Object activity;
    public final int kind;

    public CaptchaCallback(Object host, ImageView imageView, TextView hintView, Object activity, int kind) {
        this.host = host;
        this.imageView = imageView;
        this.hintView = hintView;
        this.activity = activity;
        this.kind = kind;
    }

    public void onCaptchaLoaded(Bitmap image, String captchaId) {
        switch (kind) {
            default:
                FindPasswordFirstStepActivity a = (FindPasswordFirstStepActivity) host;
                a.captchaTask = null;
                if (image == null) {
                    hintView.setText(ResponseParser.getResId(a, "string", "motoid_lsf_error_net_exception"));
                    return;
                }
                a.otpChannel = captchaId;
                imageView.setImageBitmap(image);
        }
    }
}

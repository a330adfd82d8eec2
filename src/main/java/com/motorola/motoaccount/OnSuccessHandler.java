// Activity-result callbacks by kind; kind 0 crops the image picked for the account avatar, kind 3 crops the image picked for the sign-up avatar.
package com.motorola.motoaccount;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmailSecondStepActivity;

public final class OnSuccessHandler implements ActivityResultCallback<Uri> {
    public final int kind;
    public final Object target;

    public OnSuccessHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Uri result) {
        switch (kind) {
            case 0:
                if (result != null) {
                    ((com.lenovo.lsf.lenovoid.ui.AccountInfoActivity) target).startCrop(result);
                }
                return;
            case 3:
            default:
                if (result != null) {
                    ((RegisterAccountByEmailSecondStepActivity) target).startCrop(result);
                }
        }
    }
}

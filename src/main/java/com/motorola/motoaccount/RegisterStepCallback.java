// The sign-up profile step's callback: gets the resized avatar and the outcome of creating the account.
package com.motorola.motoaccount;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmailSecondStepActivity;

import kotlin.Unit;

public final class RegisterStepCallback implements ActionCallback, AvatarPickCallback, ImageResizeTask.Callback {
    public final RegisterAccountByEmailSecondStepActivity activity;

    public RegisterStepCallback(RegisterAccountByEmailSecondStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public void onImageResized(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        activity.avatarBitmap = bitmap;
        activity.avatarView.setImageBitmap(bitmap);
    }

    // A created account is signed in: its token goes back to the sign-up screens and to every open screen of the flow.
    public void onAccountCreated(MotoIdToken result) {
        activity.createAccountTask = null;
        if (activity.isFinishing()) {
            return;
        }
        if (result.success) {
            Intent data = new Intent();
            data.putExtra("ret", true);
            data.putExtra("st", result.token);
            data.putExtra("ttl", result.ttl);
            data.putExtra("name", activity.username);
            activity.sendLoginBroadcast(new Intent(data));
            activity.setResult(-1, data);
            activity.finish();
            return;
        }
        String name = "USS-C0203".equals(result.message) ? "motoid_lsf_no_network" : "motoid_lsf_lenovouser_login_error20";
        Toast.makeText(activity, ResponseParser.getResId(activity, "string", name), Toast.LENGTH_SHORT).show();
    }
}

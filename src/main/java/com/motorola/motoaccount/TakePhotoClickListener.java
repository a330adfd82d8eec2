// The avatar dialog's "take photo" row: closes the dialog and opens the camera, asking for the camera permission first (request 101).
package com.motorola.motoaccount;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

import com.lenovo.lsf.lenovoid.ui.NewBaseActivity;

public final class TakePhotoClickListener implements View.OnClickListener {
    public final MultiRoleHolder holder;
    public final NewBaseActivity activity;
    public final AlertDialog dialog;

    public TakePhotoClickListener(MultiRoleHolder holder, NewBaseActivity activity, AlertDialog dialog) {
        this.holder = holder;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (activity.checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 101);
            return;
        }
        MultiRoleHolder.launchCamera(activity);
    }
}

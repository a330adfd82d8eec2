// The avatar dialog's "gallery" row: closes the dialog and opens the image picker (result 2), asking for the image-read permission first (request 102).
package com.motorola.motoaccount;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.lenovo.lsf.lenovoid.ui.NewBaseActivity;

public final class GalleryClickListener implements View.OnClickListener {
    public final MultiRoleHolder holder;
    public final NewBaseActivity activity;
    public final AlertDialog dialog;

    public GalleryClickListener(MultiRoleHolder holder, NewBaseActivity activity, AlertDialog dialog) {
        this.holder = holder;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed first, so it goes away whether or not the permission is granted.
        dialog.dismiss();
        // From API 33 on, images are read under READ_MEDIA_IMAGES; older releases use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            // This click stops here without opening the picker; the activity gets request code 102
            // with the user's answer.
            activity.requestPermissions(new String[]{permission}, 102);
            return;
        }
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 2 tells the activity's result handler that this pick came from the gallery
        // row.
        activity.startActivityForResult(intent, 2);
    }
}

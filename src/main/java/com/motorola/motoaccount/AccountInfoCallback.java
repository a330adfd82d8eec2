// The manage-account screen's callback: shows the account's name and avatar, and uploads an avatar that was picked and cropped.
package com.motorola.motoaccount;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.lsf.lenovoid.ui.AccountInfoActivity;

/**
 * One object serves both callbacks. It starts the avatar upload when the resized image arrives,
 * and updates the activity's views when account info or the upload result comes back.
 */
public final class AccountInfoCallback implements AvatarPickCallback, ImageResizeTask.Callback {
    public final AccountInfoActivity activity;

    public AccountInfoCallback(AccountInfoActivity activity) {
        this.activity = activity;
    }

    public void onAccountInfo(UserInfoResult info, Bitmap avatar) {
        // The pending task is cleared first, so it is released even when the screen is closing.
        activity.accountInfoTask = null;
        if (activity.isFinishing()) {
            return;
        }
        if (info.errorCode != null) {
            showError(info.errorCode);
            return;
        }
        // Joins the name parts that are present. For example, firstname "Ann" with no lastname
        // gives "Ann " and is trimmed to "Ann". With neither part, the current account name is
        // shown instead.
        String name = (TextUtils.isEmpty(info.userInfo.get("firstname")) ? "" : info.userInfo.get("firstname") + " ")
                + (TextUtils.isEmpty(info.userInfo.get("lastname")) ? "" : info.userInfo.get("lastname"));
        ((TextView) activity.findViewById(ResponseParser.getResId(activity, "id", "tv_account_name"))).setText(name.trim().isEmpty() ? activity.currentAccountName : name.trim());
        if (avatar != null) {
            activity.avatarImage.setImageBitmap(avatar);
        }
    }

    /** The cropped avatar, decoded: it is uploaded, and shown once the server has it. */
    @Override
    public void onImageResized(Bitmap bitmap) {
        // A null bitmap starts no upload.
        if (bitmap == null) {
            return;
        }
        // Every field the task reads is set before it runs. THREAD_POOL_EXECUTOR lets it run in
        // parallel rather than queueing on AsyncTask's serial executor.
        SyncTask upload = new SyncTask(2);
        upload.host = activity;
        upload.accountName = activity.currentAccountName;
        upload.bitmap = bitmap;
        upload.callback = this;
        upload.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void onAvatarUploaded(ImageInfoResult result, Bitmap bitmap) {
        if (result.errorCode != null) {
            showError(result.errorCode);
            return;
        }
        // The bitmap is shown only when the result carries no error code.
        activity.avatarImage.setImageBitmap(bitmap);
    }

    private void showError(String code) {
        // USS-C0203 gets the no-network message; any other code shows the generic log-in error
        // string, looked up by resource name.
        String name = "USS-C0203".equals(code) ? "motoid_lsf_no_network" : "motoid_lsf_lenovouser_login_error20";
        Toast.makeText(activity, ResponseParser.getResId(activity, "string", name), Toast.LENGTH_SHORT).show();
    }
}

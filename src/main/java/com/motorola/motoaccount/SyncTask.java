// Account requests chosen by kind: 0 finishes a log-in after its two-step code was accepted
// (TwoStepVerifyByCodeActivity), 1 loads the account's info and avatar
// (AccountInfoActivity), 2 uploads a new avatar.
package com.motorola.motoaccount;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.lenovo.lsf.lenovoid.ui.AccountInfoActivity;

import java.io.InputStream;
import java.net.URL;

/**
 * The caller sets the public fields before execute; both doInBackground and onPostExecute branch
 * on kind, and onPostExecute casts result and callback to the types that kind produces.
 */
public final class SyncTask extends AsyncTask<Object, Void, Object> {
    public final int kind;
    public Context context;
    public AccountInfoActivity host;
    public String accountName;
    public String requestId;
    public Object callback;
    public Bitmap bitmap;

    public SyncTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // host is used only when context is null.
        Context ctx = context != null ? context : host;
        if (kind == 0) {
            return AccountLogin.signIn(ctx, accountName, "authen/1.2/user/mfalogin", "userName", accountName,
                    "premfa", UserInfoResult.getInstance().preMfaValue, "deviceid", DeviceInfoHelper.getDeviceId(ctx));
        }
        // Kinds 1 and 2 both need the account's st data, so it is fetched once here; kind 0 has
        // already returned.
        String st = AccountAuth.getStData(ctx, accountName);
        if (kind == 2) {
            return SecureLockUtilsKt.uploadImageInfo(ctx, st, null, AccountLogin.imageData(bitmap));
        }
        // Any kind other than 0 and 2 takes this path.
        UserInfoResult info = SecureLockUtilsKt.fetchUserInfoHtml(ctx, st);
        String imageUrl = info.userInfo.get("imageurl");
        // The avatar is fetched only for an error-free result whose URL is present and not the
        // literal text "null".
        if (info.errorCode == null && imageUrl != null && !imageUrl.equals("null")) {
            try (InputStream in = new URL(imageUrl).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.d("SyncTask", "no avatar: " + e);
            }
        }
        return info;
    }

    @Override
    protected void onPostExecute(Object result) {
        // On success kind 0 passes null to handleLoginError, and on failure it passes the token's
        // message.
        if (kind == 0) {
            MotoIdToken token = (MotoIdToken) result;
            ((TwoStepErrorHandler) callback).handleLoginError(token.success ? null : token.message);
            return;
        }
        AccountInfoCallback infoCallback = (AccountInfoCallback) callback;
        if (kind == 2) {
            // For kind 2 bitmap is the image that was uploaded; for kind 1 it is the downloaded
            // avatar, if any.
            infoCallback.onAvatarUploaded((ImageInfoResult) result, bitmap);
        } else {
            infoCallback.onAccountInfo((UserInfoResult) result, bitmap);
        }
    }
}

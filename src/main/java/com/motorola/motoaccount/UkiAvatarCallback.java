/*
 * A listener handed to getUkiInfo. On success it logs the returned uid and, if CommonUtils holds
 * an AccountViewModel, asks it to refresh. On failure it only logs the message and changes no
 * state.
 */
package com.motorola.motoaccount;

import android.util.Log;

import com.motorola.motoaccount.utils.OnUkiInfoListener;
import com.motorola.motoaccount.utils.UkiInfo;

/** Main screen's answer to getUkiInfo: re-reads the login state of CommonUtils.accountViewModel. */
final class UkiAvatarCallback implements OnUkiInfoListener {
    @Override
    public void onResult(UkiInfo ukiInfo) {
        Log.d("MotoSecure>>", "uki info for " + (ukiInfo != null ? ukiInfo.getUid() : null));
        AccountViewModel viewModel = CommonUtils.accountViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public void onFail(String msg) {
        Log.d("MotoSecure>>", "uki info failed: " + msg);
    }
}

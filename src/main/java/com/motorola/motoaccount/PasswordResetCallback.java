// Result of the reset-password request: success returns 52 to the first step; an error shows its message.
package com.motorola.motoaccount;

import android.widget.Toast;

import com.lenovo.lsf.lenovoid.ui.FindPasswordSecondStepActivity;

public final class PasswordResetCallback {
    public final FindPasswordSecondStepActivity activity;

    public PasswordResetCallback(FindPasswordSecondStepActivity activity) {
        this.activity = activity;
    }

    public void onResult(String errorCode) {
        activity.dismissProgress();
        activity.resetTask = null;
        // A null errorCode means the reset succeeded; result code 52 is set before finish so the
        // first step receives it.
        if (errorCode == null) {
            activity.setResult(52);
            activity.finish();
            return;
        }
        String name;
        // Codes compare case-insensitively; USS-0140 and USS-0151 get their own messages, and any
        // other code falls back to the network-error message.
        if ("USS-0140".equalsIgnoreCase(errorCode)) {
            name = "motoid_lsf_error_uss_0140";
        } else if ("USS-0151".equalsIgnoreCase(errorCode)) {
            name = "motoid_lsf_lenovouser_register_error6";
        } else {
            name = "motoid_lsf_error_net_exception";
        }
        // The message is looked up by resource name at run time rather than by a generated id.
        Toast.makeText(activity, activity.getString(ResponseParser.getResId(activity, "string", name)), Toast.LENGTH_SHORT).show();
    }
}

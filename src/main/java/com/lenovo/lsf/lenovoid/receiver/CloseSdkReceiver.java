// Local receiver of MOTOID_LOGIN_FINISHED: closes the account screen that registered it once sign-in has finished.
package com.lenovo.lsf.lenovoid.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CloseSdkReceiver extends BroadcastReceiver {
    public Activity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}

// Cancel listener for the avatar dialog: a cancelled dialog picks nothing, so the avatar stays as it was.
package com.motorola.motoaccount;

import android.content.DialogInterface;
import android.util.Log;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        Log.d("fd", "avatar dialog cancelled");
    }
}

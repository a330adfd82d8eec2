// AppCompat alert-dialog builder whose custom view is given through its params field.
package com.motorola.motoaccount;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog create() {
        setView(params.customView);
        return super.create();
    }
}

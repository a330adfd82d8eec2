// Callbacks of the sign-up screen's background requests, by kind; kind 2 is the e-mail check before creating an account.
package com.motorola.motoaccount;

import android.app.ProgressDialog;

import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmail;

public final class IndexedTaskCallback implements Startable {
    public final int kind;
    public final Object target;

    public IndexedTaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void start() {
        RegisterAccountByEmail activity = (RegisterAccountByEmail) target;
        // The dialog is created only once and kept on the activity, so later starts reuse the same
        // one.
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(activity);
        }
        // The message string is looked up by its name through ResponseParser.getResId, not through
        // an R constant.
        PrefsUtils.showProgressDialog(activity, activity.progressDialog, activity.getString(ResponseParser.getResId(activity, "string", "motoid_lsf_creating_account_text")));
    }

    @Override
    public void showLoginError(Integer code) {
        // Errors go to a MultiAdapter built with the same kind and target, which receives the
        // code.
        new MultiAdapter(kind, target).onComplete(code);
    }
}

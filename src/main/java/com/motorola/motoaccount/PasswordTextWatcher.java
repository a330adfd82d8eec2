// Clears the error of the reset-password field being edited: kind 0 the password, kind 1 its confirmation.
package com.motorola.motoaccount;

import android.text.Editable;
import android.text.TextWatcher;

import com.lenovo.lsf.lenovoid.ui.FindPasswordSecondStepActivity;

public final class PasswordTextWatcher implements TextWatcher {
    public final FindPasswordSecondStepActivity activity;
    public final int kind;

    public PasswordTextWatcher(FindPasswordSecondStepActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Errors are shown on the password field only, so either edit clears it.
        activity.passwordLayout.setError(null);
        if (kind == 1) {
            activity.confirmLayout.setError(null);
        }
    }
}

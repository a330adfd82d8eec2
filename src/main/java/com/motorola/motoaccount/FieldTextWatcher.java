// Clears the error of the sign-up form's field as the user edits it: 0 e-mail, 1 password, 2 password confirmation.
package com.motorola.motoaccount;

import android.text.Editable;
import android.text.TextWatcher;

import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmail;

/**
 * One instance is attached to each of the three fields, and the constructor's field number chooses
 * which layout's error it clears.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final RegisterAccountByEmail activity;
    public final int field;

    public FieldTextWatcher(RegisterAccountByEmail activity, int field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Clears the error after any edit, even one that leaves the text empty. A field number other
     * than 0, 1 or 2 clears nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        switch (field) {
            case 0:
                activity.accountLayout.setError(null);
                break;
            case 1:
                activity.passwordLayout.setError(null);
                break;
            case 2:
                activity.passwordConfirmLayout.setError(null);
                break;
        }
    }
}

// Clears the error of the sign-up name fields as the user edits them: 0 first name, 1 last name.
package com.motorola.motoaccount;

import android.text.Editable;
import android.text.TextWatcher;

import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmailSecondStepActivity;

public final class NameTextWatcher implements TextWatcher {
    public final RegisterAccountByEmailSecondStepActivity activity;
    /**
     * 0 selects the first-name layout; any other value selects the last-name layout.
     */
    public final int field;

    public NameTextWatcher(RegisterAccountByEmailSecondStepActivity activity, int field) {
        this.activity = activity;
        this.field = field;
    }

    /**
     * Only the edited text matters here, so the before and during callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passing null to setError removes the message, so it disappears on the first edit after
        // it was shown.
        if (field == 0) {
            activity.firstNameLayout.setError(null);
        } else {
            activity.lastNameLayout.setError(null);
        }
    }
}

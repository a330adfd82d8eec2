// Watches a code field: kind 0 enables the captcha dialog's OK button while text is entered, kind 1 clears the e-mailed code's error, kind 2 the sign-up code's, kind 3 the two-step code's.
package com.motorola.motoaccount;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity;
import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmailFirstStepActivity;

/**
 * One TextWatcher type serves four screens. kind picks the reaction in afterTextChanged, where
 * target is cast to that screen's activity.
 */
public final class CodeTextWatcher implements TextWatcher {
    public final Object target;
    public final TextView button;
    public final int kind;

    public CodeTextWatcher(Object target, int kind) {
        this(target, null, kind);
    }

    /**
     * Only kind 0 reads button. The two-argument constructor leaves it null, so kind 0 needs this
     * constructor.
     */
    public CodeTextWatcher(Object target, TextView button, int kind) {
        this.target = target;
        this.button = button;
        this.kind = kind;
    }

    /**
     * Only afterTextChanged reacts to edits, and both of the other callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                // Trimming keeps OK disabled for whitespace-only input. For example, "  " gives
                // length 0 and "a " gives 1.
                button.setEnabled(s.toString().trim().length() > 0);
                return;
            case 3:
                ((com.lenovo.lsf.lenovoid.ui.TwoStepVerifyByCodeActivity) target).tilCode.setError(null);
                return;
            case 2:
                ((RegisterAccountByEmailFirstStepActivity) target).verifyCodeLayout.setError(null);
                return;
            // Kind 1 and any other kind besides 0, 2 and 3 land here and cast target to
            // FindPasswordFirstStepActivity.
            default:
                ((FindPasswordFirstStepActivity) target).codeInputLayout.setError(null);
        }
    }
}

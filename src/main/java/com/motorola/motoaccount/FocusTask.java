// Timer task that, on the main thread, opens the soft keyboard on a field of a just-shown dialog (kind 0).
package com.motorola.motoaccount;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

public final class FocusTask extends TimerTask {
    public final Object target;
    public final EditText editText;
    public final int kind;

    public FocusTask(Object target, EditText editText, int kind) {
        this.target = target;
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void run() {
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
        });
    }
}

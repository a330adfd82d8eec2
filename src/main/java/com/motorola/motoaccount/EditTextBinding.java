// Binds a helper of the given kind to an edit text.
package com.motorola.motoaccount;

import android.widget.EditText;

public final class EditTextBinding {
    public final EditText editText;
    public final int kind;

    public EditTextBinding(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }
}

// Small dialog-button handlers chosen by kind; kind 28 just closes the dialog it belongs to.
package com.motorola.motoaccount;

import android.content.DialogInterface;

public final class EmptyValue implements DialogInterface.OnClickListener {
    public final int kind;

    private static final EmptyValue INSTANCE = new EmptyValue(0);

    public EmptyValue(int kind) {
        this.kind = kind;
    }

    public static EmptyValue getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 28:
            default:
                dialog.dismiss();
        }
    }
}

// What a DialogBuilder puts into the dialog it creates: the custom content view.
package com.motorola.motoaccount;

import android.view.View;

public final class DialogParams {
    public View customView;
}

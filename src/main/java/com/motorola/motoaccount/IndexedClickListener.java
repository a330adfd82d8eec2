// Click listener of the account screens, role chosen by kind: 0 is the back button of AccountAbnormalActivity.
package com.motorola.motoaccount;

import android.view.View;

import com.lenovo.lsf.lenovoid.ui.AccountAbnormalActivity;

public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            default:
                ((AccountAbnormalActivity) target).goBack();
        }
    }
}

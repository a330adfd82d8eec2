// The crop screen's TransformListener: it reports to its UCropActivity.
package com.motorola.motoaccount;

import com.lenovo.lsf.ucrop.UCropActivity;

public final class CropTransformListener implements TransformListener {
    public final UCropActivity activity;

    public CropTransformListener(UCropActivity activity) {
        this.activity = activity;
    }
}

// The crop screen's image view: keeps the input/output URIs and paths and the exif data of the shown bitmap.
package com.lenovo.lsf.ucrop.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.motorola.motoaccount.ImageExifInfo;
import com.motorola.motoaccount.TransformListener;

public class TransformImageView extends ImageView {
    public TransformListener C;
    public boolean F;
    public String I;
    public String J;
    public Uri K;
    public Uri L;
    public ImageExifInfo M;

    public TransformImageView(Context context) {
        super(context);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// The account screen's avatar decode: ImageResizeTask under the name AccountInfoActivity uses.
package com.motorola.motoaccount;

import android.content.Context;
import android.net.Uri;

public final class BitmapLoadTask extends ImageResizeTask {
    public BitmapLoadTask(Context context, Uri uri, Object tag, int width, int height, AccountInfoCallback callback) {
        super(context, uri, tag, width, height, callback);
    }
}

// Looks an app resource up by type and name (0 when there is none).
package com.motorola.motoaccount;

import android.content.Context;

public final class ResponseParser {
    public static int getResId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

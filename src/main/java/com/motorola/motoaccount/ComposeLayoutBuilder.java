package com.motorola.motoaccount;

import android.content.Context;

/** Resource lookup by type and name in the app's own package. */
public final class ComposeLayoutBuilder {
    private ComposeLayoutBuilder() {
    }

    /** The id of resource name of the given type ("string", "layout", "id", ...), or 0 if none. */
    public static int resourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

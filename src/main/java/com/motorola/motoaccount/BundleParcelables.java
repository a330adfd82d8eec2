/*
 * Reads a Parcelable from a Bundle by key and returns it typed by the given class argument.
 */
package com.motorola.motoaccount;

import android.os.Bundle;

public abstract class BundleParcelables {
    public static <T> T getParcelable(Bundle bundle, String str, Class<T> cls) {
        return bundle.getParcelable(str, cls);
    }
}

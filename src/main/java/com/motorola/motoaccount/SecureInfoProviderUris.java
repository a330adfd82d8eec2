/*
 * Holds a content URI that is parsed once, when the class is initialized, and shared as a
 * constant.
 */
package com.motorola.motoaccount;

import android.net.Uri;

public abstract class SecureInfoProviderUris {

    public static final Uri secureInfoUri = Uri.parse("content://com.motorola.settings.proxy.providers.MotoSecureInfoProvider");
}

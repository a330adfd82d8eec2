// Names of the platform's network-protection provider (2G blocking, mobile data security) and the feature state values.
package com.motorola.motoaccount;

import android.net.Uri;

public final class FeatureConstants {
    public static final int STATE_ENABLED = 1;
    public static final Uri NETWORK_PROVIDER_URI = Uri.parse("content://com.motorola.enable2g.provider");
    public static final String ENABLE_2G_METHOD = "getEnable2g";
    public static final String ENABLE_2G_LIST_KEY = "enable2g_list";
    public static final String MOBILE_DATA_SECURITY_METHOD = "getMobileDataSecurity";
    public static final String MOBILE_DATA_SECURITY_KEY = "mobile_data_security";

    private FeatureConstants() {
    }
}

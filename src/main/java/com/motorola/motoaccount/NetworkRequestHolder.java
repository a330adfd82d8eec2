// WorkManager's NetworkRequestCompat under the name the metrics code uses: the platform network request of a constraint, or none.
package com.motorola.motoaccount;

import androidx.work.impl.utils.NetworkRequestCompat;

public final class NetworkRequestHolder {
    public static final NetworkRequestCompat.Companion Companion = NetworkRequestCompat.Companion;

    public final NetworkRequestCompat compat;

    public NetworkRequestHolder(Object networkRequest) {
        this.compat = new NetworkRequestCompat(networkRequest);
    }
}

package com.motorola.motoaccount;

import com.motorola.securityhub.securelock.ui.TrustedDevicesActivity;

/** ActivityViewModelSource under the name the trusted-devices activity uses. */
public final class TrustedDevicesViewModelSource extends ActivityViewModelSource {
    public TrustedDevicesViewModelSource(TrustedDevicesActivity activity, int kind) {
        super(activity, kind);
    }
}

package com.motorola.motoaccount;

import com.motorola.securityhub.securelock.ui.SecureLockActivity;

/** ActivityViewModelSource under the name the secure-lock activity uses. */
public final class SecureLockViewModelSource extends ActivityViewModelSource {
    public SecureLockViewModelSource(SecureLockActivity activity, int kind) {
        super(activity, kind);
    }
}

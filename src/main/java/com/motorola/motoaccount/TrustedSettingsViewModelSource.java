package com.motorola.motoaccount;

import com.motorola.securityhub.securelock.ui.TrustedSettingsActivity;

/** ActivityViewModelSource under the name the trusted-settings activity uses. */
public final class TrustedSettingsViewModelSource extends ActivityViewModelSource {
    public TrustedSettingsViewModelSource(TrustedSettingsActivity activity, int kind) {
        super(activity, kind);
    }
}

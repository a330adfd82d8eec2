package com.motorola.motoaccount;

import com.motorola.securityhub.securelock.ui.TrustedSettingsActivity;

/**
 * Returns the activity's view-model factory (kinds 0, 3), store (1, 4) or creation extras (2, 5),
 * for ViewModelLazy.
 */
public final class TrustedSettingsViewModelSource extends ScopedFunction implements ActionCallback {
    public final int kind;
    public final TrustedSettingsActivity activity;

    public TrustedSettingsViewModelSource(TrustedSettingsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

/*
 * Lazily supplies one of three view-model pieces from a FirmwareActivity, chosen by mode: 0 gives
 * the default factory, 1 the view-model store, and any other value the default creation extras.
 */
package com.motorola.motoaccount;

import com.motorola.securityhub.ui.view.FirmwareActivity;

public final class ViewModelSource extends ScopedFunction implements ActionCallback {
    public final int mode;
    public final FirmwareActivity activity;

    public ViewModelSource(FirmwareActivity firmwareActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = firmwareActivity;
    }

    @Override
    public final Object getDefaultFactory() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Every mode other than 0 and 1 falls here, so an unexpected mode yields the creation
            // extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

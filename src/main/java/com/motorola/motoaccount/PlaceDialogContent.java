// The body of the trusted-place dialog's card (ComposeBlock default kind): hands on to PlaceDialogKt.PlaceDialogBody.
package com.motorola.motoaccount;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A lambda object that captures the dialog's arguments so the card can compose PlaceDialogBody
 * later.
 */
public final class PlaceDialogContent implements ThreeArgContent {
    public final Context context;
    public final ActionCallback onDismiss;
    public final MutableState location;
    public final TrustedNetworkViewModel viewModel;
    public final GeofenceRecord record;

    public PlaceDialogContent(Context context, ActionCallback onDismiss, MutableState location, TrustedNetworkViewModel viewModel, GeofenceRecord record) {
        this.context = context;
        this.onDismiss = onDismiss;
        this.location = location;
        this.viewModel = viewModel;
        this.record = record;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Mask 17 tests bits 4 and 0. A value of 16 while the composer is skipping keeps the
        // previous body, and any other mask recomposes.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The caller's changed value is replaced by 0, so the body treats every argument as
            // possibly changed.
            PlaceDialogKt.PlaceDialogBody(this.context, this.onDismiss, this.location, this.viewModel, this.record, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

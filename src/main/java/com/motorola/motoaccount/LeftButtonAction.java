/*
 * Runs as the cancel button's click action: clears the dialog state, then finishes the activity
 * unless it is already finishing.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.MutableState;

import com.motorola.securityhub.ManageSpaceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The clear-app-data card's cancel button: hides the card and closes the activity without clearing anything. */
public final class LeftButtonAction implements Function0<Unit> {
    private final ManageSpaceActivity activity;
    private final MutableState dialogState;

    public LeftButtonAction(ManageSpaceActivity activity, MutableState dialogState) {
        this.activity = activity;
        this.dialogState = dialogState;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke() {
        // Set first, so the card hides even when the activity is already finishing.
        dialogState.setValue(Boolean.FALSE);
        // Skips finish when the activity is already on its way out, avoiding a second call.
        if (!activity.isFinishing()) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}

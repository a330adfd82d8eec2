/*
 * Composable content for `TransparentActivity`, with two levels chosen by `kind`. Any kind other
 * than 0 wraps the app theme around a nested instance with kind 0. Kind 0 calls the activity's
 * `Content` with its view model. Both levels skip drawing when the changed flags masked with 3
 * equal 2 and the composer allows skipping.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;

import com.motorola.securityhub.ui.view.TransparentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransparentActivityContent implements Function2 {
    public final int kind;
    public final TransparentActivity activity;

    public TransparentActivityContent(TransparentActivity transparentActivity, int i) {
        this.kind = i;
        this.activity = transparentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        TransparentActivity transparentActivity = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Flags 2 give 2 and allow skipping; flags 3 give 3 and always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    int mode = TransparentActivity.DEFAULT_MODE;
                    // The view model is taken from the activity's lazy holder at composition time,
                    // not when this object is constructed.
                    transparentActivity.Content((FeatureIntentHelper) transparentActivity.viewModel.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Each theme composition wraps a new kind-0 instance around the same activity,
                    // so the inner content always renders the activity's `Content`.
                    AppTheme.Theme(false, StateHelpers.composableLambda(-1150867017, new TransparentActivityContent(transparentActivity, 0), composer2), composer2, 48, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}

/*
 * Two-argument callback that treats its first argument as a Compose Composer and passes the stored
 * screen state, item list, intent helper, view models, launcher and text to one of two composable
 * renderers. The renderer is chosen by the variant given at construction. The second argument is
 * never read, and Unit is returned on both paths.
 */
package com.motorola.motoaccount;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;

public final class FunctionLambda implements uy0 {
    /**
     * Variant 0 selects RetryBackground.retryContent, and any other value selects
     * ComposeLayoutBuilder.layoutContent.
     */
    public final int variant;
    public final RememberedState model;
    public final ArrayList items;
    public final FeatureIntentHelper intentHelper;
    public final AccountViewModel authState;
    public final FeatureViewModel onAction;
    public final ActivityResultLauncher<Intent> launcher;
    public final String text;

    public FunctionLambda(RememberedState screenModel, ArrayList arrayList, FeatureIntentHelper featureIntentHelper, AccountViewModel authStateHolder, FeatureViewModel action, ActivityResultLauncher<Intent> intentLauncher, String str, int i, int i2) {
        this.variant = i2;
        this.model = screenModel;
        this.items = arrayList;
        this.intentHelper = featureIntentHelper;
        this.authState = authStateHolder;
        this.onAction = action;
        this.launcher = intentLauncher;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches pass the same inputs in the same order, along with
                // RetryBackground.changedFlags(1) as the final argument, so adding a field means
                // updating both calls.
                RetryBackground.retryContent(this.model, this.items, this.intentHelper, this.authState, this.onAction, this.launcher, this.text, composer, RetryBackground.changedFlags(1));
                return unit;
            // Any variant other than 0, for example 1 or -1, takes this branch.
            default:
                Composer composer2 = (Composer) obj;
                ComposeLayoutBuilder.layoutContent(this.model, this.items, this.intentHelper, this.authState, this.onAction, this.launcher, this.text, composer2, RetryBackground.changedFlags(1));
                return unit;
        }
    }
}

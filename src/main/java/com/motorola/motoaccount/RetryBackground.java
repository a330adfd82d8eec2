package com.motorola.motoaccount;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;

/** The main screen's composable: the top bar and, as its content, the feature list (FunctionLambda kind 1). */
public final class RetryBackground {
    private RetryBackground() {
    }

    /** The changed flags handed to a restarted group (the runtime's updateChangedFlags). */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The main screen; FunctionLambda kind 0 recomposes it with the same arguments. */
    public static void retryContent(RememberedState state, ArrayList items, FeatureIntentHelper intentHelper,
            AccountViewModel accountViewModel, FeatureViewModel featureViewModel, ActivityResultLauncher<Intent> launcher,
            String tag, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1380474412);
        MainScreenKt.MainScaffold(accountViewModel, state.context,
                StateHelpers.composableLambda(-1127409418, new FunctionLambda(state, items, intentHelper, accountViewModel,
                        featureViewModel, launcher, tag, changed, 1), composer), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FunctionLambda(state, items, intentHelper, accountViewModel, featureViewModel, launcher,
                    tag, changed, 0));
        }
    }
}

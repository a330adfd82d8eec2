package com.motorola.securityhub.ui.view;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.motorola.motoaccount.ComposableContent;
import com.motorola.motoaccount.ComposeHelpers;
import com.motorola.motoaccount.RatingState;
import com.motorola.motoaccount.ScreenLambda;

import kotlin.jvm.internal.Reflection;

/** Asks the user to rate the app (ScreenLambda kind 3); the answer is kept so the card is not shown again. */
public final class RatingActivity extends ComponentActivity {
    public static final String PREFS = "app_prefs_file";
    public static final String KEY_RATING_DISMISSED = "pref_rating_card_dismissed";
    /** The store page to open when the user rates there. */
    public final ViewModelLazy ratingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RatingState.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposeHelpers.setContent(this, new ComposableContent(-1496221459, new ScreenLambda(3, this), true));
    }

    /** Records that the rating card was answered (rated or declined) and closes the screen. */
    public final void dismissRatingCard(boolean rated) {
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        prefs.edit().putBoolean(KEY_RATING_DISMISSED, true).putBoolean("pref_rating_given", rated).apply();
        finish();
    }
}

package com.motorola.securityhub.ui.view;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.motorola.motoaccount.ComposableContent;
import com.motorola.motoaccount.ComposeHelpers;
import com.motorola.motoaccount.FeatureTipsContent;

/** The tips of one feature (extra featureName: SECURE_LOCK_FEATURE or SCREEN_PRIVACY_FEATURE), drawn by FeatureTipsContent. */
public final class FeatureTipActivity extends ComponentActivity {
    /** The Compose stability marker that FeatureTipsContent reads. */
    public static final int u = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String feature = getIntent().getStringExtra("featureName");
        ComposeHelpers.setContent(this, new ComposableContent(-1004532180, new FeatureTipsContent(this, feature, 1), true));
    }
}

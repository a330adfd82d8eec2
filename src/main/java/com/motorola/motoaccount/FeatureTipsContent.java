/*
 * Compose content lambda for FeatureTipActivity, called with a Composer and an integer of change
 * flags. The feature key decides the tip list. SECURE_LOCK_FEATURE yields the two-factor tip, plus
 * the auto-lock tip first when auto lock is supported. SCREEN_PRIVACY_FEATURE yields one
 * screen-privacy tip, and any other key yields an empty list. The list is passed to FlowBuilder.k
 * together with the activity and composer. Each call builds a fresh list from string resources, so
 * the tips follow the current locale.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;

import com.motorola.securityhub.R;
import com.motorola.securityhub.ui.view.FeatureTipActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Mode 0 builds the tip list. Any other mode wraps a mode-0 instance for the same activity and
 * feature inside the app theme.
 */
public final class FeatureTipsContent implements uy0 {
    /**
     * Chooses the branch in invoke: 0 builds the tips, and every other value adds the theme
     * wrapper.
     */
    public final int mode;
    public final FeatureTipActivity activity;
    public final String feature;

    public FeatureTipsContent(FeatureTipActivity featureTipActivity, String str, int i) {
        this.mode = i;
        this.activity = featureTipActivity;
        this.feature = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        String feature = this.feature;
        FeatureTipActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Compose convention: low two flag bits equal to 2 means the inputs are unchanged,
                // and while the composer is skipping the whole group is reused instead of rebuilt.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int unused = FeatureTipActivity.u;
                    ArrayList list = new ArrayList<>();
                    // Key matching goes through hx2.q, and the two feature keys are checked in
                    // this order.
                    if (hx2.q(feature, "SECURE_LOCK_FEATURE")) {
                        rq0[] tips = new rq0[2];
                        String autoLockTitle = activity.getString(R.string.main_screen_tip_title_auto_lock);
                        hx2.y(autoLockTitle, "getString(...)");
                        String autoLockDescription = activity.getString(R.string.auto_lock_tip_updated_description);
                        hx2.y(autoLockDescription, "getString(...)");
                        // The reference is kept so that the exact object can be removed from the
                        // list below.
                        rq0 autoLockTip = tips[0] = new rq0(0, R.drawable.ic_auto_lock_tip, autoLockTitle, autoLockDescription);
                        String twoFactorTitle = activity.getString(R.string.two_factor_authentication);
                        hx2.y(twoFactorTitle, "getString(...)");
                        String twoFactorDescription = activity.getString(R.string.two_factor_authentication_description);
                        hx2.y(twoFactorDescription, "getString(...)");
                        // Tip ids are 0 and 1 here and 2 for screen privacy, so each tip keeps a
                        // distinct id.
                        tips[1] = new rq0(1, R.drawable.ic_auto_lock_tip, twoFactorTitle, twoFactorDescription);
                        // Tip order in the list is auto-lock first, then two-factor.
                        list.addAll(CollectionsKt.listOf(tips));
                        // The auto-lock tip is dropped when auto lock is not supported, leaving only
                        // the two-factor tip.
                        if (!FeatureSupport.isAutoLockSupported(activity)) {
                            list.remove(autoLockTip);
                        }
                    } else if (hx2.q(feature, "SCREEN_PRIVACY_FEATURE")) {
                        String privacyTitle = activity.getString(R.string.security_feature_screen_privacy);
                        hx2.y(privacyTitle, "getString(...)");
                        String privacyDescription = activity.getString(R.string.screen_privacy_tip_description);
                        hx2.y(privacyDescription, "getString(...)");
                        list.add(new rq0(2, R.drawable.ic_screen_privacy, privacyTitle, privacyDescription));
                    }
                    // This runs for every feature key, so an unknown key still renders, just with
                    // an empty list.
                    FlowBuilder.k(list, activity, composer, 0);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                // The same skip test as in mode 0, with the branches inverted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Wraps a new mode-0 instance for the same activity and feature as composable
                    // content, so that the tips are built inside the theme.
                    ThemeWrapper.appTheme(false, StateHelpers.composableLambda(-588769043, new FeatureTipsContent(activity, feature, 0), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

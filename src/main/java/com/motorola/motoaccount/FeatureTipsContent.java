package com.motorola.motoaccount;

import com.motorola.securityhub.R;
import com.motorola.securityhub.ui.view.FeatureTipActivity;

import java.util.ArrayList;

/**
 * Mode 0 builds the tip list. Any other mode wraps a mode-0 instance for the same activity and
 * feature inside wc3.d.
 */
public final class FeatureTipsContent implements uy0 {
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
        tj3 unit = tj3.a;
        String feature = this.feature;
        FeatureTipActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    int unused = FeatureTipActivity.u;
                    ArrayList list = new ArrayList<>();
                    // SECURE_LOCK_FEATURE lists an auto-lock tip and a two-factor tip, both with
                    // the auto-lock icon.
                    if (hx2.q(feature, "SECURE_LOCK_FEATURE")) {
                        rq0[] tips = new rq0[2];
                        String autoLockTitle = activity.getString(R.string.main_screen_tip_title_auto_lock);
                        hx2.y(autoLockTitle, "getString(...)");
                        String autoLockDescription = activity.getString(R.string.auto_lock_tip_updated_description);
                        hx2.y(autoLockDescription, "getString(...)");
                        rq0 autoLockTip = tips[0] = new rq0(0, R.drawable.ic_auto_lock_tip, autoLockTitle, autoLockDescription);
                        String twoFactorTitle = activity.getString(R.string.two_factor_authentication);
                        hx2.y(twoFactorTitle, "getString(...)");
                        String twoFactorDescription = activity.getString(R.string.two_factor_authentication_description);
                        hx2.y(twoFactorDescription, "getString(...)");
                        tips[1] = new rq0(1, R.drawable.ic_auto_lock_tip, twoFactorTitle, twoFactorDescription);
                        list.addAll(CollectionUtils2.e0(tips));
                        // The auto-lock tip is dropped when n71.C(activity) is false, leaving only
                        // the two-factor tip.
                        if (!n71.C(activity)) {
                            // Removes the same object that was stored in tips[0].
                            list.remove(autoLockTip);
                        }
                    } else if (hx2.q(feature, "SCREEN_PRIVACY_FEATURE")) {
                        String privacyTitle = activity.getString(R.string.security_feature_screen_privacy);
                        hx2.y(privacyTitle, "getString(...)");
                        String privacyDescription = activity.getString(R.string.screen_privacy_tip_description);
                        hx2.y(privacyDescription, "getString(...)");
                        list.add(new rq0(2, R.drawable.ic_screen_privacy, privacyTitle, privacyDescription));
                    }
                    // A feature name matching neither branch reaches here with an empty list.
                    FlowBuilder.k(list, activity, composer, 0);
                }
                return unit;
            }
            default: {
                o40 composer = (o40) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    wc3.d(false, StateHelpers.Q(-588769043, new FeatureTipsContent(activity, feature, 0), composer), composer, 48, 1);
                } else {
                    composer.N();
                }
                return unit;
            }
        }
    }
}

/*
 * Immutable entry pairing an icon, title, launch intent, feature and hidden flag, with value
 * equality over all five fields.
 */
package com.motorola.motoaccount;

import android.content.Intent;
import com.motorola.motoaccount.PinRequest.Feature;

public final class QuickAction {
    public final int icon;
    public final String title;
    public final Intent intent;
    public final Feature feature;
    public final boolean isHidden;
    
    public QuickAction(int icon, String title, Intent intent, Feature feature, boolean isHidden) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
        this.feature = feature;
        this.isHidden = isHidden;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuickAction)) return false;
        
        QuickAction m = (QuickAction) other;
        // Object fields are compared with Intrinsics.areEqual, so equals is written to accept null
        // title, intent or feature.
        return icon == m.icon && Intrinsics.areEqual(title, m.title) && Intrinsics.areEqual(intent, m.intent) && Intrinsics.areEqual(feature, m.feature) && isHidden == m.isHidden;
    }
    
    @Override
    public int hashCode() {
        // The feature field is dereferenced unconditionally, so hashCode needs a non-null feature,
        // while a null intent contributes 0. Every field in equals also feeds the hash, so equal
        // entries hash alike.
        return Boolean.hashCode(isHidden) + ((feature.hashCode() + ((ComposeRememberHelper.hashCombine(Integer.hashCode(icon) * 31, 31, title) + (intent == null ? 0 : intent.hashCode())) * 31)) * 31);
    }
    
    @Override
    public String toString() {
        return "QuickAction(icon=" + icon + ", title=" + title + ", intent=" + intent + ", feature=" + feature + ", isHidden=" + isHidden + ")";
    }
}

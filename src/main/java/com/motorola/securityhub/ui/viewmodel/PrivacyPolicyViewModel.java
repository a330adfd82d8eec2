/*
 * Creates, in its constructor, an intent for the full privacy policy action with a topic_id extra
 * and an added flag.
 */
package com.motorola.securityhub.ui.viewmodel;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

public final class PrivacyPolicyViewModel extends ViewModel {
    public PrivacyPolicyViewModel() {
        Intent intent = new Intent("com.motorola.intent.action.MOTOROLA_FULL_PRIVACY_POLICY");
        intent.putExtra("topic_id", "umoto");
        intent.setFlags(intent.getFlags() + 67108864);
    }
}

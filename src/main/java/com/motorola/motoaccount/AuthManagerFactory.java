// Builds the metrics auth manager (ComposeInfoWindowAdapter type 6): it reads the config from the metrics
// preferences and posts auth failures to authState.
package com.motorola.motoaccount;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import settings.SettingsRepository;

public final class AuthManagerFactory {
    public static final MutableLiveData<AuthError> authState = new MutableLiveData<>();

    private AuthManagerFactory() {
    }

    public static ComposeInfoWindowAdapter create(Context context) {
        // The type-6 adapter keeps no helper.
        return new ComposeInfoWindowAdapter(new LoginResultHandler(SettingsRepository.preferencesOf(context)), null,
                new LoginResultHandler(authState));
    }
}

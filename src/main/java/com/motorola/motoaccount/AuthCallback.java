// Told the outcome of a sign-in started from the sign-up screen (Google or third-party).
package com.motorola.motoaccount;

import android.content.Intent;

public interface AuthCallback {
    void onAuthFinished(boolean success, String email, MotoIdToken token);

    void onOauthIntent(Intent intent);
}

// Told the outcome of a third-party (Google) sign-in at the account server.
package com.motorola.motoaccount;

import android.content.Intent;

public interface ThirdPartyLoginCallback {
    void onBindRequired(Intent intent);

    void onLoginResult(boolean success, String loginName, MotoIdToken result);
}

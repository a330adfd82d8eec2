// The web sign-in client of the Moto ID library: opens the sign-in page and the account page.
package com.motorola.motoaccount.utils;

import android.app.Activity;

public interface IAuth {
    void login(Activity activity);

    void showAccountPage(Activity activity);
}

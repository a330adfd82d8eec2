/*
 * Declares the Moto account client's calls: setup with a context and config, sign-in state, login
 * and the account page, plus lookups (user id, UKI info, ST data, account check) that answer
 * through listener objects rather than return values. The UKI and ST lookups also return a
 * CancelableCall.
 */
package com.motorola.motoaccount;

/** The Moto account client. */
public interface MotoIdApi {
    boolean isLoggedIn();

    void login(android.app.Activity activity);

    void showAccountPage(android.app.Activity activity);

    void setLoginListener(com.motorola.motoaccount.utils.LoginCallBack loginCallBack);

    /** Fetches the account's UKI info (avatar, names) and answers the listener; the call can be cancelled. */
    com.motorola.motoaccount.utils.CancelableCall getUkiInfo(com.motorola.motoaccount.utils.OnUkiInfoListener listener);

    void init(android.content.Context context, com.motorola.motoaccount.utils.MotoIdConfig config);

    android.content.Context getContext();

    String getUserName();

    void getUserId(com.motorola.motoaccount.utils.OnGetUserIdListener listener);

    void setLogPrinter(com.motorola.motoaccount.utils.LogPrinter printer);

    com.motorola.motoaccount.utils.CancelableCall getStData(com.motorola.motoaccount.utils.OnStInfoListener listener);

    /**
     * Same ST lookup as the single-argument form, with useCache passed on to the implementation.
     */
    com.motorola.motoaccount.utils.CancelableCall getStData(com.motorola.motoaccount.utils.OnStInfoListener listener, boolean useCache);

    /**
     * Checks an account and password together with an ST token and realm; the outcome arrives
     * through the listener.
     */
    void checkAccount(android.content.Context context, String account, String password, String st, String realm,
            com.motorola.motoaccount.utils.OnCheckAccountListener listener);
}

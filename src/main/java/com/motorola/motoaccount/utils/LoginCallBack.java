package com.motorola.motoaccount.utils;

/** Told the outcome of a Moto account login. */
public interface LoginCallBack {
    void onLoginSuccess(UserInfo userInfo);

    void onLoginFail(String error);
}

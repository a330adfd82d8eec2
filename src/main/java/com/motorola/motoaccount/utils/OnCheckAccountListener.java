// Answer of MotoIdApi.checkAccount: the server's reply to the account check, or the failure message.
package com.motorola.motoaccount.utils;

public interface OnCheckAccountListener {
    void onResult(String result);

    void onFail(String msg);
}

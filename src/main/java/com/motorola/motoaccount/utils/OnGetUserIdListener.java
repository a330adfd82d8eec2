// Answer of MotoIdApi.getUserId: the user id, or the failure message.
package com.motorola.motoaccount.utils;

public interface OnGetUserIdListener {
    void onResult(String userId);

    void onFail(String msg);
}

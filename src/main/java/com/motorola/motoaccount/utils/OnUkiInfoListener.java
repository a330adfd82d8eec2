package com.motorola.motoaccount.utils;

/** Answer of MotoIdApi.getUkiInfo: the user's UKI info, or the failure message. */
public interface OnUkiInfoListener {
    void onResult(UkiInfo ukiInfo);

    void onFail(String msg);
}

// Callbacks of a verification-code request (SendOtpTask): progress, sent, failed with a code, cancelled.
package com.motorola.motoaccount;

public interface VerifyCodeListener {
    void showVerifyCodeProgress();

    void finishRequest();

    void showError(String errorCode);

    void onCancel();
}

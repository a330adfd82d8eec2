// Results of a baseline-profile install: a result code (with the exception of a failure) and diagnostics.
package com.motorola.motoaccount;

public interface InstallResultCallback {
    void onResultReceived(int code, Exception exception);

    void onDiagnosticReceived();
}

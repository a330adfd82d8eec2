// A user action reported to the account analytics, by its short code (e.g. "uada": delete account opened).
package com.motorola.motoaccount;

public final class ReportAction {
    public final String code;

    public ReportAction(String code) {
        this.code = code;
    }
}

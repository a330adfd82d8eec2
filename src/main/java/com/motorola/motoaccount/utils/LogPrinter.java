// The app's log sink for the Moto ID library: debug and error lines with a tag.
package com.motorola.motoaccount.utils;

public interface LogPrinter {
    void onLogD(String tag, String msg);

    void onLogE(String tag, String msg);
}

// The app's primary Moto ID log printer (the one set through MotoIdApi.setLogPrinter); LoggerFactory holds the fallback.
package com.motorola.motoaccount;

import com.motorola.motoaccount.utils.LogPrinter;

public final class LogConfig {
    public static LogPrinter printer;

    private LogConfig() {
    }
}

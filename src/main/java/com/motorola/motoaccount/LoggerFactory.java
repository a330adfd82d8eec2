// Process-wide holder of the Moto ID library's fallback log printer (used when MotoIdApiImpl's is unset).
package com.motorola.motoaccount;

import com.motorola.motoaccount.utils.LogPrinter;

public final class LoggerFactory {
    public static final LoggerFactory Companion = new LoggerFactory();
    private static final LoggerFactory INSTANCE = new LoggerFactory();

    public LogPrinter logPrinter;

    public static LoggerFactory getInstance() {
        return INSTANCE;
    }
}

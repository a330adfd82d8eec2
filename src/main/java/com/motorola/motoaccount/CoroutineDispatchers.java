package com.motorola.motoaccount;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher the boot receivers run their blocks on: kotlinx's IO pool (they read and write storage). */
public final class CoroutineDispatchers {
    private CoroutineDispatchers() {
    }

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}

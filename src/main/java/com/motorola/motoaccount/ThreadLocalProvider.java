package com.motorola.motoaccount;

import java.util.Random;

/** One java.util.Random for each thread, made on the thread's first get. */
public final class ThreadLocalProvider extends ThreadLocal {
    public final int kind;

    public ThreadLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}

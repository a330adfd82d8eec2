// The process-wide singleton, created lazily by ContextKey.getInstance().
package com.motorola.motoaccount;

public final class SingletonState {
    public static volatile SingletonState instance;
}

/*
 * Gives static access to a MotoIdApi through getInstance, which defers to the MotoIdApiProvider
 * companion; the private constructor stops the class from being instantiated.
 */
package com.motorola.motoaccount;

public final class MotoIdApiManager {
    static volatile MotoIdApi instance;
    public static final MotoIdApiProvider Companion = new MotoIdApiProvider();

    private MotoIdApiManager() {
    }

    public static final MotoIdApi getInstance() {
        return Companion.getApi();
    }
}

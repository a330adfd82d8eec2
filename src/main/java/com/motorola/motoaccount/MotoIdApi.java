package com.motorola.motoaccount;

/** The Moto account client. */
public interface MotoIdApi {
    boolean isLoggedIn();
}

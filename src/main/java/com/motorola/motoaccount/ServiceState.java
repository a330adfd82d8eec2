package com.motorola.motoaccount;

/** The state that ShutdownCheckCoroutine compares with ShutDown. */
public enum ServiceState {
    ShutDown
}

package com.motorola.motoaccount;

/** Whether a key attestation ran to a result or failed. */
public enum ResultStatus {
    SUCCESS,
    ERROR
}

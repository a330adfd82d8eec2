package com.motorola.motoaccount;

/** The version of the security-hub provider contract that a query asks for (V4 or V5 URIs). */
public enum ApiVersion {
    V4,
    V5
}

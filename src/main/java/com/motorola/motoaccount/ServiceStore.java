package com.motorola.motoaccount;

/** The store that each ServiceHolder owns; it holds nothing yet. */
public final class ServiceStore {
}

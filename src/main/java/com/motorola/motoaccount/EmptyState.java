package com.motorola.motoaccount;

/** The paragraph style that a PlatformTextStyleHolder holds; it carries nothing. */
public final class EmptyState {
}

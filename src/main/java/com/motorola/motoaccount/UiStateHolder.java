package com.motorola.motoaccount;

/** A holder of a screen's Compose state (FlagStateHolder). */
public interface UiStateHolder {
}

package com.motorola.motoaccount;

/** Base of ToggleCondition; it declares nothing. */
public interface ComposeState {
}

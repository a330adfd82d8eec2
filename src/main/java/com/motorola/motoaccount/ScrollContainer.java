package com.motorola.motoaccount;

/** The container that NestedScrollHelper.dispatchScrollStep scrolls; it declares nothing. */
public interface ScrollContainer {
}

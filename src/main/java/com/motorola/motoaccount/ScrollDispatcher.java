// Dispatches a packed scroll offset through nested scrolling for a source kind; returns the consumed packed offset.
package com.motorola.motoaccount;

public interface ScrollDispatcher {
    long dispatchScroll(int source, long offset);
}

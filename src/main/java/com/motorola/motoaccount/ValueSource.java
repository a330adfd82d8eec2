// A value read on demand (e.g. whether scrolling is currently enabled).
package com.motorola.motoaccount;

public interface ValueSource {
    Object current();
}

package com.motorola.motoaccount;

/** Base of AbstractCollector; it declares nothing. */
public abstract class CollectorBase {
}

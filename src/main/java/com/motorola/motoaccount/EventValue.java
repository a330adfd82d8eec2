package com.motorola.motoaccount;

/** Base of TimestampValue; it declares nothing. */
public abstract class EventValue {
}

package com.motorola.motoaccount;

/** Base of AbstractMotionHandler; it declares nothing. */
public abstract class BaseHandler {
}

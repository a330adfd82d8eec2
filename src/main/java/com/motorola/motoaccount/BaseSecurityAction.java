package com.motorola.motoaccount;

/** Base of AbstractSecurityAction; it declares nothing. */
public abstract class BaseSecurityAction {
}

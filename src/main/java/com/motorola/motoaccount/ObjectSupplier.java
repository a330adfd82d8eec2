package com.motorola.motoaccount;

/** Supplies an object on demand; ComponentManager gets its component from one. */
public interface ObjectSupplier {
    Object get();
}

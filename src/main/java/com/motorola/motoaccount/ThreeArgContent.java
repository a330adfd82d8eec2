package com.motorola.motoaccount;

/**
 * A three-argument function returning Object; implementations cast the arguments themselves.
 */
public interface ThreeArgContent extends FunctionType {
    Object invoke(Object obj, Object obj2, Object obj3);
}

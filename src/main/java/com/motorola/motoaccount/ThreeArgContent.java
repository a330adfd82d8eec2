package com.motorola.motoaccount;

/**
 * A three-argument function returning Object; implementations cast the arguments themselves.
 */
public interface ThreeArgContent extends FunctionType {
    Object invoke(Object obj, Object obj2, Object obj3);

    /** The same call under the name some decompiled lambdas implement. */
    default Object invoke2(Object obj, Object obj2, Object obj3) {
        return invoke(obj, obj2, obj3);
    }
}

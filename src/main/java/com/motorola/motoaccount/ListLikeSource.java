package com.motorola.motoaccount;

public interface ListLikeSource {
    long c();

    zh f(long value);

    /**
     * True once value reaches c(); with c() of 3, values 3 and above give true.
     */
    default boolean g(long value) {
        return value >= c();
    }

    Object b(long value);

    boolean a();

    mi3 d();

    Object e();
}

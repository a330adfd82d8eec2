package com.motorola.motoaccount;

public abstract class ColorTokens {

    /**
     * Assigned in the static block, so reading it initializes this class and Dimens.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Forces initialization of Dimens.
        float value = Dimens.value;
    }
}

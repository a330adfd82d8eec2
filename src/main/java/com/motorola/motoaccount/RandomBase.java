package com.motorola.motoaccount;

import java.util.Random;

/** A Kotlin Random that draws its bits from the java.util.Random that getRandom gives. */
public abstract class RandomBase extends kotlin.random.Random {
    public abstract Random getRandom();

    /** The upper bitCount bits of the next int, as Kotlin takes them; 0 for a bitCount of 0. */
    @Override
    public int nextBits(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}

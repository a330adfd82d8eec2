/*
 * Supplies the parts of the ChaCha20 block function: a constant row, the quarter-round, the
 * twenty-round permutation and a little-endian byte-to-word converter. Callers fill a 16-word int
 * state and permute it in place with chachaPermute. They then read the mixed words back from the
 * same array, since no feed-forward addition of the input happens here.
 */
package com.motorola.motoaccount;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class ChaCha20Core {
    // Little-endian words of the constant "expand 32-byte k".
    public static final int[] CONSTANTS = bytesToLeInts(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    /**
     * Mixes four state words in place with add, xor and rotate steps of 16, 12, 8 and 7 bits. Int
     * addition wraps modulo 2^32, which the mixing relies on. Indices a through d must lie inside
     * the array.
     */
    public static void quarterRound(int a, int b, int c, int d, int[] state) {
        int sum1 = state[a] + state[b];
        state[a] = sum1;
        int rotated1 = Integer.rotateLeft(state[d] ^ sum1, 16);
        state[d] = rotated1;
        int sum2 = state[c] + rotated1;
        state[c] = sum2;
        int rotated2 = Integer.rotateLeft(state[b] ^ sum2, 12);
        state[b] = rotated2;
        int sum3 = state[a] + rotated2;
        state[a] = sum3;
        int rotated3 = Integer.rotateLeft(state[d] ^ sum3, 8);
        state[d] = rotated3;
        int sum4 = state[c] + rotated3;
        state[c] = sum4;
        state[b] = Integer.rotateLeft(state[b] ^ sum4, 7);
    }

    // Ten double rounds: four column rounds followed by four diagonal rounds.
    public static void chachaPermute(int[] array) {
        // The array must hold at least 16 words. It is overwritten in place, so a caller that
        // needs the original input has to copy it first.
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, array);
            quarterRound(1, 5, 9, 13, array);
            quarterRound(2, 6, 10, 14, array);
            quarterRound(3, 7, 11, 15, array);
            quarterRound(0, 5, 10, 15, array);
            quarterRound(1, 6, 11, 12, array);
            quarterRound(2, 7, 8, 13, array);
            quarterRound(3, 4, 9, 14, array);
        }
    }

    /**
     * Reads the bytes four at a time as little-endian ints, e.g. 16 bytes give 4 words.
     * asIntBuffer covers whole ints only, so up to three trailing bytes are dropped.
     */
    public static int[] bytesToLeInts(byte[] bytes) {
        IntBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] words = new int[buffer.remaining()];
        buffer.get(words);
        return words;
    }
}

/*
 * Fills 4 secure random bytes and masks the top bit so the int is positive. It redraws while the
 * result is zero, giving ids in 1..2147483647.
 */
package com.motorola.motoaccount;

import java.security.SecureRandom;

/** Random non-zero positive key ids. */
public final class RandomIds {
    private static final SecureRandom random = new SecureRandom();

    private RandomIds() {
    }

    public static int randomKeyId() {
        byte[] bytes = new byte[4];
        int id = 0;
        while (id == 0) {
            random.nextBytes(bytes);
            id = ((bytes[0] & 0x7f) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
        }
        return id;
    }
}

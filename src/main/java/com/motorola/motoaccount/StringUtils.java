package com.motorola.motoaccount;

/** String helpers of the account and preference code. */
public final class StringUtils {
    private StringUtils() {}

    /** first followed by second, a null one written as "null" (Kotlin's String plus). */
    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }

    /** A secret for the log: its first and last 4 characters around "****"; 8 characters or fewer all masked. */
    public static String maskForLog(String secret) {
        if (secret.length() <= 8) {
            return "****";
        }
        return secret.substring(0, 4) + "****" + secret.substring(secret.length() - 4);
    }

    /** The last six characters of a token (the whole of a shorter one), for logs that must not show it. */
    public static String abbreviate(String token) {
        return token.length() > 6 ? token.substring(token.length() - 6) : token;
    }
}

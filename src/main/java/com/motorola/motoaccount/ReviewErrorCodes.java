package com.motorola.motoaccount;

import java.util.HashMap;

/** The Play review error codes: a message and the ReviewErrorCode constant name (the reference page anchor) for each. */
public final class ReviewErrorCodes {
    public static final HashMap<Integer, String> MESSAGES = new HashMap<>();
    public static final HashMap<Integer, String> URLS = new HashMap<>();

    static {
        MESSAGES.put(-1, "The Play Store app is either not installed or not the official version.");
        MESSAGES.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        MESSAGES.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        URLS.put(-1, "PLAY_STORE_NOT_FOUND");
        URLS.put(-2, "INVALID_REQUEST");
        URLS.put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrorCodes() {}
}

// Encodes the access token for the account-page URL's "at" parameter: Base64 URL-safe, no padding, of its UTF-8 bytes.
package com.motorola.motoaccount;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class TokenCipher {
    public static final TokenCipher INSTANCE = new TokenCipher();

    public static String encode(String token) {
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}

/*
 * Holds an auth token string and its issue time. The token type is a fixed constant, not a field.
 */
package com.motorola.metrics.models;

import com.motorola.motoaccount.ComposeRememberHelper;
import com.motorola.motoaccount.TokenType;
import com.motorola.motoaccount.hx2;

public final class Token {
    public String authToken;
    public Long issuedDate;

    @Override
    public final String toString() {
        return "Token(tokenType=" + TokenType.LENOVO_ID_TOKEN + ", authToken=" + this.authToken + ", issuedDate=" + this.issuedDate + ')';
    }

    @Override
    public final int hashCode() {
        // The constant type feeds into the hash, but it is the same for every Token, so only
        // authToken and issuedDate make two hashes differ.
        int result = ComposeRememberHelper.hashCombine(TokenType.LENOVO_ID_TOKEN.hashCode() * 31, 31, this.authToken);
        Long l = this.issuedDate;
        // A null issuedDate adds 0 to the hash.
        return result + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }
        Token token = (Token) other;
        return hx2.q(this.authToken, token.authToken) && hx2.q(this.issuedDate, token.issuedDate);
    }
}

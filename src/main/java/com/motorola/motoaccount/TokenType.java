// The kind of a stored sign-in token (models.Token): the Lenovo ID (account server) token.
package com.motorola.motoaccount;

public enum TokenType {
    LENOVO_ID_TOKEN
}

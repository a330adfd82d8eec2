package com.motorola.motoaccount;

import java.security.GeneralSecurityException;

/** Makes new keys of one type from a key format. */
public interface KeyFactory {
    MessageLite parseKeyFormat(Bytes serializedKeyFormat) throws InvalidProtoException;

    void validateKeyFormat(MessageLite keyFormat) throws GeneralSecurityException;

    MessageLite createKey(MessageLite keyFormat) throws GeneralSecurityException;
}

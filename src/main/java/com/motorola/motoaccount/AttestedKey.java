package com.motorola.motoaccount;

import java.security.cert.X509Certificate;

/** The leaf certificate of an attested key and the attributes read from its attestation extension (null when it has none). */
public final class AttestedKey {
    public final X509Certificate certificate;
    public final KeyAttributes attributes;

    public AttestedKey(X509Certificate certificate, KeyAttributes attributes) {
        this.certificate = certificate;
        this.attributes = attributes;
    }
}

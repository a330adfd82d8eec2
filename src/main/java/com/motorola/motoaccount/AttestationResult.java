package com.motorola.motoaccount;

/** The outcome of one key attestation: its status, the attested key (null on error) and the error. */
public final class AttestationResult {
    /** The error a successful result carries. */
    public static final AttestationException DEFAULT_ERROR = new AttestationException("no error");

    public final ResultStatus status;
    public final KeyResult info;
    public final AttestationException error;

    public AttestationResult(ResultStatus status, KeyResult info, AttestationException error) {
        this.status = status;
        this.info = info;
        this.error = error;
    }
}

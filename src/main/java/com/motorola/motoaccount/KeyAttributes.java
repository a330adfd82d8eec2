package com.motorola.motoaccount;

/**
 * The attestation record's facts: securityLevelFlag is true when the attestation security level is
 * hardware (TEE or StrongBox, not software); isDeviceLocked is the root of trust's deviceLocked
 * (1 locked bootloader, 0 unlocked, -1 absent); verifiedBootState is its boot state (0 verified).
 */
public final class KeyAttributes {
    public final int attestationSecurityLevel;
    public final boolean securityLevelFlag;
    public final int isDeviceLocked;
    public final int verifiedBootState;

    public KeyAttributes(int attestationSecurityLevel, int isDeviceLocked, int verifiedBootState) {
        this.attestationSecurityLevel = attestationSecurityLevel;
        this.securityLevelFlag = attestationSecurityLevel != 0;
        this.isDeviceLocked = isDeviceLocked;
        this.verifiedBootState = verifiedBootState;
    }
}

// The Moto ID client's settings: OAuth client id, redirect URL, account realm, device type, and the keys the account app's page gets.
package com.motorola.motoaccount.utils;

/**
 * Holds six values fixed at construction; there are no setters, so a changed setting needs a new
 * instance.
 */
public final class MotoIdConfig {
    private final String clientId;
    private final String redirectUrl;
    private final String realm;
    private final MotoDeviceType deviceType;
    private final String publicKey;
    private final String realmKey;

    /**
     * Stores each argument as given, without checks, so null or empty values pass through
     * unchanged to the getters.
     */
    public MotoIdConfig(String clientId, String redirectUrl, String realm, MotoDeviceType deviceType,
            String publicKey, String realmKey) {
        this.clientId = clientId;
        this.redirectUrl = redirectUrl;
        this.realm = realm;
        this.deviceType = deviceType;
        this.publicKey = publicKey;
        this.realmKey = realmKey;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getRealm() {
        return realm;
    }

    public MotoDeviceType getDeviceType() {
        return deviceType;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getRealmKey() {
        return realmKey;
    }

    /**
     * Prints only client id, redirect URL, realm and device type; publicKey and realmKey are not
     * part of the string.
     */
    @Override
    public String toString() {
        return "MotoIdConfig(clientId=" + clientId + ", redirectUrl=" + redirectUrl + ", realm=" + realm
                + ", deviceType=" + deviceType + ")";
    }
}

/*
 * Holds one keyset entry whose fields change only through the static setters; newBuilder gives a
 * MessageBuilder whose copy duplicates all four fields, sharing the KeyData object with the
 * source.
 */
package com.motorola.motoaccount;

/** One key of a keyset: key data, id, enabled status and output prefix type. */
public final class KeysetKey {
    private KeyData keyData;
    /**
     * Stays 0 until setKeyId runs.
     */
    private int keyId;
    /**
     * Starts false; setEnabled can only turn it on, and nothing here turns it off.
     */
    private boolean enabled;
    private OutputPrefixType outputPrefixType;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeysetKey()) {
            @Override
            protected Object copy(Object message) {
                KeysetKey from = (KeysetKey) message;
                KeysetKey copy = new KeysetKey();
                copy.keyData = from.keyData;
                copy.keyId = from.keyId;
                copy.enabled = from.enabled;
                copy.outputPrefixType = from.outputPrefixType;
                return copy;
            }
        };
    }

    public static void setKeyData(KeysetKey key, KeyData keyData) {
        key.keyData = keyData;
    }

    public static void setKeyId(KeysetKey key, int keyId) {
        key.keyId = keyId;
    }

    public static void setEnabled(KeysetKey key) {
        key.enabled = true;
    }

    public static void setOutputPrefixType(KeysetKey key, OutputPrefixType outputPrefixType) {
        key.outputPrefixType = outputPrefixType;
    }

    public int getKeyId() {
        return this.keyId;
    }
}

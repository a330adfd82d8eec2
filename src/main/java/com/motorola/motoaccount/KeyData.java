/*
 * Holds a key's type URL, value and material type, changed only through the static setters; the
 * builder's copy is field by field, so the Bytes value is shared with the source.
 */
package com.motorola.motoaccount;

/** A key's type URL, serialized key and key material type. */
public final class KeyData {
    /**
     * Empty until set, while value and keyMaterialType stay null until their setters run.
     */
    private String typeUrl = "";
    private Bytes value;
    private KeyMaterialType keyMaterialType;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyData()) {
            @Override
            protected Object copy(Object message) {
                KeyData from = (KeyData) message;
                KeyData copy = new KeyData();
                copy.typeUrl = from.typeUrl;
                copy.value = from.value;
                copy.keyMaterialType = from.keyMaterialType;
                return copy;
            }
        };
    }

    public static void setTypeUrl(KeyData keyData, String typeUrl) {
        keyData.typeUrl = typeUrl;
    }

    public static void setValue(KeyData keyData, Bytes value) {
        keyData.value = value;
    }

    public static void setKeyMaterialType(KeyData keyData, KeyMaterialType keyMaterialType) {
        keyData.keyMaterialType = keyMaterialType;
    }
}

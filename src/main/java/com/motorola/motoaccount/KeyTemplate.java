package com.motorola.motoaccount;

/** How to make a new key: its type URL, serialized key format and output prefix type. */
public final class KeyTemplate {
    public final String typeUrl;
    public final Bytes value;
    private final OutputPrefixType outputPrefixType;

    public KeyTemplate(String typeUrl, Bytes value, OutputPrefixType outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }

    public OutputPrefixType getOutputPrefixType() {
        return this.outputPrefixType;
    }
}

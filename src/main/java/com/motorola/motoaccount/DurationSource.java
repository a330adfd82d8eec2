/*
 * Yields a long from one of two sources chosen by kind. Kind 0 reads a themed node's producer and
 * falls back through composition locals, while any other kind reads a ShadowFactory's stored
 * value.
 */
package com.motorola.motoaccount;

public final class DurationSource implements LongProducer {
    public final int kind;
    public final Object source;

    public DurationSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long getDuration() {
        switch (this.kind) {
            case 0: {
                ThemedNode node = (ThemedNode) this.source;
                long value = node.producer.getDuration();
                // 16L marks an unspecified value: fall back to the configured one, then to the ambient one.
                if (value == 16L) {
                    ColorConfiguration configuration = (ColorConfiguration) HttpClient.lookup(node, ConfigurationLocals.CONFIGURATION);
                    if (configuration != null) {
                        // A configuration that is present but itself holds 16 does not end the
                        // search, so the lookup continues to the content-color local.
                        value = configuration.color;
                        if (value != 16L) {
                            return value;
                        }
                    }

                    // This lookup is cast and dereferenced without a null check, so it must
                    // resolve to an ActiveColors. Its value is returned even if it is 16.
                    value = ((ActiveColors) HttpClient.lookup(node, ContentLocals.CONTENT_COLOR)).value;
                }
                return value;
            }
            default:
                return ((ShadowFactory) this.source).value;
        }
    }
}

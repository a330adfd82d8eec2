/*
 * Starts from an empty Keyset; copy produces a new Keyset holding the same KeysetKey objects in
 * the same order.
 */
package com.motorola.motoaccount;

/** Builder of a Keyset, starting empty. */
public final class KeysetBuilder extends MessageBuilder {
    public KeysetBuilder() {
        super(new Keyset());
    }

    @Override
    protected Object copy(Object message) {
        Keyset copy = new Keyset();
        // The keys themselves are shared, not duplicated.
        for (KeysetKey key : ((Keyset) message).getKeyList()) {
            Keyset.addKey(copy, key);
        }
        return copy;
    }
}

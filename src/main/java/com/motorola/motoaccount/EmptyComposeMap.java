/*
 * Persistent trie map keyed by androidx.compose.runtime.e with LocalValueHolder values. Its
 * overrides of the untyped Map lookups check the argument's type first. A key or value of another
 * type gives false, null or the supplied default instead of reaching the typed lookup.
 */
package com.motorola.motoaccount;

public final class EmptyComposeMap extends PersistentTrieMap implements LocalValueMap {
    /**
     * Shared empty instance built over MapTrieNode.EMPTY with 0 as the second argument.
     */
    public static final EmptyComposeMap EMPTY = new EmptyComposeMap(MapTrieNode.EMPTY, 0);

    public EmptyComposeMap(MapTrieNode group, int trieNode) {
        super(group, trieNode);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof androidx.compose.runtime.e)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.e) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof LocalValueHolder)) {
            return false;
        }
        return super.containsValue((LocalValueHolder) value);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof androidx.compose.runtime.e)) {
            return defaultValue;
        }
        // The default is cast to LocalValueHolder, so it must be null or of that type when the key
        // has the right type.
        return (LocalValueHolder) super.getOrDefault((androidx.compose.runtime.e) key, (LocalValueHolder) defaultValue);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof androidx.compose.runtime.e)) {
            return null;
        }
        return (LocalValueHolder) super.get((androidx.compose.runtime.e) key);
    }
}

/*
 * Node that holds a mutable prefetch state and is found in traversals under a fixed string key.
 */
package com.motorola.motoaccount;

public final class PrefetchStateNode extends ModifierNodeBase implements TraversableKeyNode {
    public PrefetchState prefetchState;

    @Override
    public final Object traverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}

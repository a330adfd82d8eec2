// The layout node's factory and setters (the real ComposeUiNode.Companion, public to Java only).
package com.motorola.motoaccount;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeOps {
    private NodeOps() {
    }

    /**
     * Each field is read once from the companion's getters when the class loads; nodeFactory makes
     * a new layout node each time a composer creates one.
     */
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    /**
     * Each setter takes (node, value) and sets one property of the node when the composer applies
     * it.
     */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}

// LayoutNode's constructor (ComposeUiNode.Constructor), as SubcomposeLayout creates its node.
package com.motorola.motoaccount;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor {
    private NodeConstructor() {
    }

    public static final Function0 LAYOUT_NODE = NodeSetters.CONSTRUCTOR;
}

// The layout node of a modifier node and the tail of its modifier chain (Compose keeps both internal to Kotlin).
package com.motorola.motoaccount;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static LayoutNodeView requireLayoutNode(Modifier.Node node) {
        return new LayoutNodeView(DelegatableNodeKt.requireLayoutNode(node));
    }

    /** A layout node as seen from Kotlin: its modifier node chain. */
    public static final class LayoutNodeView {
        public final NodeChainView nodes;

        LayoutNodeView(LayoutNode layoutNode) {
            this.nodes = new NodeChainView(layoutNode.getNodes$ui().getTail$ui());
        }
    }

    /** The modifier node chain of a layout node: its tail node. */
    public static final class NodeChainView {
        public final Modifier.Node tail;

        NodeChainView(Modifier.Node tail) {
            this.tail = tail;
        }
    }
}

// Walks a node and its matching delegates, handling each.
package com.motorola.motoaccount;

public interface NodeDrainer {
    boolean drainNodeQueue(androidx.compose.ui.Modifier.Node node);
}

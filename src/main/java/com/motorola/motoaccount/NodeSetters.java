// The layout node's constructor and setters (ComposeUiNode.Companion) under the Kotlin helpers' names; the setters are ComposeNodeFns'.
package com.motorola.motoaccount;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    private NodeSetters() {}

    @SuppressWarnings("rawtypes")
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_MEASURE_POLICY = ComposeNodeFns.setMeasurePolicy;
    public static final Function2 SET_LOCALS = ComposeNodeFns.setLocalMap;
    public static final Function2 SET_KEY_HASH = ComposeNodeFns.setKeyHash;
    public static final Function2 SET_MODIFIER = ComposeNodeFns.setModifier;
}

/*
 * Exposes Compose UI's node constructor and node setters as static fields typed for the project's
 * own interfaces. Each constructor call builds a new node through the library. Every setter
 * forwards the node and value to the library's Function2 and returns Unit. hasCopyableElements is
 * a fold step that stays true once any context element is a CopyableThreadContextElement.
 */
package com.motorola.motoaccount;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The real ComposeUiNode constructor and setters under the project's c50 / NodeSetter types. */
public final class ComposeNodeFns {
    private ComposeNodeFns() {}

    public static final c50 factory = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final com.motorola.motoaccount.minified.ComposeApplier constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final NodeSetter setMeasurePolicy = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocalMap = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setKeyHash = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = setter(ComposeUiNode.Companion.getSetModifier());

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static NodeSetter setter(Function2 real) {
        // The library function's own result is dropped, and callers always get Unit.INSTANCE.
        return (node, value) -> {
            real.invoke(node, value);
            return Unit.INSTANCE;
        };
    }

    /** Folds a coroutine context to whether any element is a CopyableThreadContextElement. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> hasCopyableElements =
            (acc, element) -> (Boolean) acc || element instanceof kotlinx.coroutines.CopyableThreadContextElement;
}

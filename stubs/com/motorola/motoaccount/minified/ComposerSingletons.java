// ComposeUiNode.Companion under its minified name, whose constructor builds the layout node (TrustedDevicesComposable).
package com.motorola.motoaccount.minified;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposerSingletons {
    private ComposerSingletons() {}

    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
}

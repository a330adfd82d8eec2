package com.motorola.motoaccount;

import androidx.compose.ui.node.ComposeUiNode;

/** Minified holder of ComposeUiNode's companion ({@code i40.b.getClass()} is Kotlin's null check on it). */
public final class i40 {
    private i40() {}

    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;
}

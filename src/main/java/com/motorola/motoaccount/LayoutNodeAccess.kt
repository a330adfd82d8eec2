// Compose UI node types under the decompiled names: a modifier node, the lazy layout's key/index provider,
// and the tail node of a layout node's modifier chain (a plain Modifier.Node; NodeUtils reads it).
package com.motorola.motoaccount

typealias ModifierNode = androidx.compose.ui.Modifier.Node
typealias TailNode = androidx.compose.ui.Modifier.Node
typealias KeyIndexProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

package com.motorola.motoaccount

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State

// A multiple-permission request: its permissions, whether all are granted, and the launcher that asks for them.
class PermissionLauncher(val permissions: List<Item>, val granted: State<Any?>) {
    var launcher: ActivityResultLauncher<Array<String>>? = null

    class Item(val permission: String)
}

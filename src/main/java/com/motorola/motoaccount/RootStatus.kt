// The outcome of the root checks: compromised when any indicator is set, and each indicator.
package com.motorola.motoaccount

data class RootStatus(
    val isDetected: Boolean,
    val rootManagementApk: Boolean,
    val rootManagementApk2: Boolean,
    val rootFiles: Boolean,
    val rootFiles2: Boolean,
    val rootFiles3: Boolean,
    val rootFiles4: Boolean,
    val isSuAvailable: Boolean,
    val mountOutput: Boolean,
    val propsOutput: Boolean,
    val rooted: Boolean,
    val selinuxEnforcing: Boolean,
    val magisk: Boolean
)

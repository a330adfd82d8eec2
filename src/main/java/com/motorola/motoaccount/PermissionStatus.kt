package com.motorola.motoaccount

// Whether a runtime permission is granted, as the permission gates read it.
data class PermissionStatus(val granted: Boolean)

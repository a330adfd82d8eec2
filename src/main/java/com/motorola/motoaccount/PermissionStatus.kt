package com.motorola.motoaccount

// Whether a runtime permission is granted, as the permission gates read it: the UiState of the trusted Wi-Fi screen.
typealias PermissionStatus = UiState

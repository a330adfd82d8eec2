package com.motorola.motoaccount

/** The location permission screen's view model: MapViewModel under the name the permission screens use. */
typealias PermissionViewModel = MapViewModel

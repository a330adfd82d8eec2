package com.motorola.motoaccount

import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The location permission screen's view model: whether foreground and background location are granted, read when it is created.
open class PermissionViewModel(application: Application) : AndroidViewModel(application) {
    private val _foregroundPermission = MutableStateFlow<PermissionStatus?>(null)
    private val _backgroundPermission = MutableStateFlow<PermissionStatus?>(null)

    val foregroundPermission: StateFlow<PermissionStatus?> = _foregroundPermission
    val backgroundPermission: StateFlow<PermissionStatus?> = _backgroundPermission

    init {
        refresh()
    }

    private fun refresh() {
        val app = getApplication<Application>()
        _foregroundPermission.value = PermissionStatus(
            app.checkSelfPermission(PrefsUtils.LOCATION_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
        )
        _backgroundPermission.value = PermissionStatus(
            app.checkSelfPermission(PrefsUtils.BACKGROUND_LOCATION_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
        )
    }
}

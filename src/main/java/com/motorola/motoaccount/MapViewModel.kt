package com.motorola.motoaccount

import android.app.Application
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The map screens' view model (also the location permission screen's, as PermissionViewModel): location
// permissions and whether location (GPS) is on, re-read by refreshMap().
open class MapViewModel(application: Application) : AndroidViewModel(application) {
    private val _locationPermission = MutableStateFlow<PermissionStatus?>(null)
    private val _backgroundPermission = MutableStateFlow<PermissionStatus?>(null)
    private val _gpsEnabled = MutableStateFlow<Boolean?>(null)

    val locationPermission: StateFlow<PermissionStatus?> = _locationPermission
    val foregroundPermission: StateFlow<PermissionStatus?> = _locationPermission
    val backgroundPermission: StateFlow<PermissionStatus?> = _backgroundPermission
    val gpsEnabled: StateFlow<Boolean?> = _gpsEnabled

    init {
        refreshMap()
    }

    fun refreshMap() {
        val app = getApplication<Application>()
        _locationPermission.value = PermissionStatus(
            app.checkSelfPermission(PrefsUtils.LOCATION_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
        )
        _backgroundPermission.value = PermissionStatus(
            app.checkSelfPermission(PrefsUtils.BACKGROUND_LOCATION_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
        )
        val locationManager = app.getSystemService(LocationManager::class.java)
        _gpsEnabled.value = locationManager?.isLocationEnabled ?: false
    }
    companion object {
        // Opens this app's settings page, where a permission the user refused can be granted; the screen re-reads on return.
        @JvmStatic
        fun launch(context: android.content.Context) {
            val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", context.packageName, null))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

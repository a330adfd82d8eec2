/*
 * Mirrors the trusted places, devices and Wi-Fi rows kept by SecureLockProvider into lazily
 * created LiveValue states, and registers or removes a geofence for each stored place. Each
 * refresh method queries one content URI and rebuilds a fresh collection from the cursor. It then
 * sets both the collection state and a matching count state. updateGeofences reads the same places
 * table and checks the two location permissions. With them it hands each place to
 * GeofenceHelper.addGeofence along with the shared broadcast PendingIntent; without them it
 * removes that place's geofence from geofencingClient. On a re-register with permissions, it
 * instead asks requestLastLocation for the device position through LastLocationListener.
 */
package com.motorola.motoaccount

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.util.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.motorola.securityhub.securelock.model.GeofenceBroadcastReceiver
import com.motorola.securityhub.securelock.model.SecureLockProvider

class GeofenceRepository(@JvmField val context: Context) {
    @JvmField val contentResolver: ContentResolver = context.contentResolver

    // Geofencing Client
    @JvmField var geofencingClient: GeofencingClient? = null
    /**
     * Created once and passed to requestLastLocation when updateGeofences takes the re-register
     * path.
     */
    @JvmField val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * One broadcast PendingIntent to GeofenceBroadcastReceiver, with request code 0, shared by
     * every addGeofence call. FLAG_UPDATE_CURRENT keeps a single matching intent, and FLAG_MUTABLE
     * lets the location service fill in the transition data when a geofence fires.
     */
    @JvmField val geofencePendingIntent: PendingIntent = run {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java).apply {
            action = "com.motorola.securityhub.GEOFENCE_TRANSITION"
        }
        PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Each state is built on its first getValue(). Callers cast that value to LiveValue before
     * calling get or set, so each initializer has to produce a LiveValue.
     */
    val _locationsState = LazyUtils.create(LazyInitializer(18))
    val _geofencesState = LazyUtils.create(LazyFactory(3))
    val _geofenceCount = LazyUtils.create(LazyFactory(4))
    val _geofenceDevices = LazyUtils.create(LazyInitializer(19))
    val _geofenceDeviceCount = LazyUtils.create(LazyInitializer(20))
    val _bondedDevices = LazyUtils.create(LazyInitializer(21))

    init {
        LazyUtils.create(LazyInitializer(22))
    }

    val _geofenceEvents = LazyUtils.create(LazyInitializer(23))
    val _geofenceEventCount = LazyUtils.create(LazyInitializer(24))
    val _geofenceLastEvent = LazyUtils.create(LazyInitializer(25))
    val _geofenceDwellEnterTimeStamp = LazyUtils.create(LazyInitializer(26))
    val _geofencePendingEvents = LazyUtils.create(LazyInitializer(27))
    val _locationHistoryPreference = LazyUtils.create(LazyInitializer(28))
    val _locationUpdateFrequency = LazyUtils.create(LazyInitializer(29))
    val _nearbyDevices = LazyUtils.create(LazyFactory(0))
    val bluetoothDevices = LazyUtils.create(LazyFactory(1))
    val callerState = LazyUtils.create(LazyFactory(2))

    // The same states under the names the view model and the restore job read.
    @JvmField val trustedPlaces = _geofencesState
    @JvmField val trustedDevices = _geofenceDevices
    @JvmField val trustedWifis = _geofenceEvents
    @JvmField val availableDevices = _bondedDevices
    @JvmField val currentPlace = _locationsState
    @JvmField val locationState = _locationsState
    @JvmField val lastEvent = _geofenceLastEvent
    @JvmField val lastEventState = _geofenceLastEvent
    @JvmField val lockEnabled = _geofenceLastEvent
    @JvmField val totalCountState = _geofenceCount
    @JvmField val geofenceCountState = _geofenceDeviceCount
    @JvmField val eventCountState = _geofenceEventCount
    @JvmField val pendingState = _geofencePendingEvents
    // The saved counts of trusted places, devices and Wi-Fi networks, as the trusted lists read them.
    @JvmField val placesEnabled = _geofenceCount
    @JvmField val devicesEnabled = _geofenceDeviceCount
    @JvmField val wifiEnabled = _geofenceEventCount
    @JvmField val locationHistoryState = _locationHistoryPreference
    @JvmField val dwellState = _geofenceDwellEnterTimeStamp
    @JvmField val bluetoothState = bluetoothDevices
    @JvmField val nearbyState = _nearbyDevices
    @JvmField val secureStateCache = callerState
    // States that only the view model and the restore job use.
    @JvmField val statusState = LazyUtils.create { LiveValue(false) }
    @JvmField val scanResults = LazyUtils.create { LiveValue(emptyList<Any>()) }
    @JvmField val lockStatus = LazyUtils.create { LiveValue(false) }
    @JvmField val availableWifis = LazyUtils.create { LiveValue(LinkedHashSet<Any>()) }
    @JvmField val currentWifi = LazyUtils.create { LiveValue(null) }

    /**
     * Walks every stored place once, registering each through GeofenceHelper.addGeofence when
     * hasLocationPermission is true and removing its geofence otherwise. Only the re-register case
     * skips the walk.
     */
    fun updateGeofences(
        shouldRegister: Boolean,
        currentLocation: UserLocation?,
        isReRegister: Boolean
    ) {
        // This is only true when shouldRegister is set. Without it, every stored place is
        // removed below even if both permissions are granted; 0 is PERMISSION_GRANTED.
        val hasLocationPermission = shouldRegister &&
            context.checkSelfPermission(PrefsUtils.LOCATION_PERMISSIONS[0]) == 0 &&
            context.checkSelfPermission(PrefsUtils.BACKGROUND_LOCATION_PERMISSIONS[0]) == 0

        // The re-register path returns before reading any stored place and leaves the work to the
        // last-location callback.
        if (hasLocationPermission && isReRegister) {
            Log.d(
                "MotoSecure>>",
                "SecureLockRepository - getting current Location on reboot - reRegister"
            )
            requestLastLocation(fusedLocationClient, true)
            return
        }

        // A null currentLocation falls back to the value held in _locationsState, which may itself
        // be null.
        val currentLoc =
            currentLocation ?: (_locationsState.getValue() as LiveValue).get() as UserLocation?

        val cursor: Cursor? = contentResolver.query(
            SecureLockProvider.trusted_places_uri,
            DeviceInfoHelper.placeColumns,
            null,
            null,
            null
        )
        if (cursor != null) {
            // Counts down from the row count so the final row can be recognised. With three rows
            // and a caller location, the first two rows pass -1 and the third passes its own id.
            var rowsRemaining: Int = cursor.count

            while (cursor.moveToNext()) {
                val isLastRow = (currentLocation != null && rowsRemaining == 1)

                // Columns are read by index in DeviceInfoHelper.placeColumns order; column 1 is
                // not read here.
                val id = cursor.getLong(0)
                val latitude = cursor.getDouble(2)
                val longitude = cursor.getDouble(3)
                val radius = cursor.getDouble(4)
                val homeOrWork = cursor.getInt(5)

                if (hasLocationPermission) {
                    Log.d(
                        "MotoSecure>>",
                        "SecureLockRepository - Registering geofence_$id"
                    )
                    // The request id geofence_<id> must match the one built in the removal branch,
                    // so the same geofence can be removed later.
                    GeofenceHelper.addGeofence(
                        "geofence_$id",
                        LatLng(latitude, longitude),
                        radius.toFloat(),
                        currentLoc,
                        context,
                        contentResolver,
                        geofencingClient,
                        geofencePendingIntent,
                        homeOrWork,
                        if (isLastRow) id else -1L
                    )
                } else {
                    Log.d(
                        "MotoSecure>>",
                        "SecureLockRepository - Removing geofence_$id"
                    )
                    // Removal is asynchronous: the log above is written before any result, and the
                    // outcome reaches only the listeners attached to the task.
                    val client = geofencingClient!!
                    val requestId = "geofence_$id"
                    val task = client.removeGeofences(listOf(requestId))
                    task.addOnSuccessListener(TaskSuccessListener(6, ContextCallback(4, requestId, context)))
                    task.addOnFailureListener(TaskFailureListener(3))
                }
                rowsRemaining--
            }
            // A null cursor skips all work, so no geofence is added or removed.
            cursor.close()
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLastLocation(
        fusedLocationClient: FusedLocationProviderClient,
        reRegister: Boolean
    ) {
        // Only a SecurityException is caught; it is logged and nothing is retried.
        try {
            fusedLocationClient.lastLocation.addOnCompleteListener(
                LastLocationListener(this, fusedLocationClient, reRegister)
            )
        } catch (e: SecurityException) {
            Log.d("MotoSecure>>", "SecureLockRepository - Unable to get device location!")
        }
    }

    /**
     * Rebuilds the trusted device set and its count from the trusted devices table, then replaces
     * the bonded device state when Bluetooth access is granted.
     */
    @SuppressLint("MissingPermission")
    fun refreshGeofences() {
        val newGeofenceDevices = mutableSetOf<GeofenceItem>()
        var deviceCount = 0

        val cursor: Cursor? = contentResolver.query(
            SecureLockProvider.trusted_devices_uri,
            PlaceColumns.deviceColumns,
            null,
            null,
            null
        )

        // If the query returns null the loop is skipped, yet both states are still set, to an
        // empty set and 0.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val name = cursor.getString(1)
                val address = cursor.getString(2)
                val connected = cursor.getInt(3)
                val iconResource = cursor.getString(4)
                val eventCount = cursor.getInt(5)
                // The count sums column 5 over all rows rather than counting rows: two rows
                // holding 3 and 1 give 4.
                deviceCount += eventCount

                // Name, address and icon must be non-null; a null in any of them makes !! throw.
                newGeofenceDevices.add(
                    GeofenceItem(
                        id,
                        name!!,
                        address!!,
                        connected != 0,
                        iconResource!!,
                        eventCount
                    )
                )
            }
            cursor.close()
        }

        (_geofenceDevices.getValue() as LiveValue).set(newGeofenceDevices)
        (_geofenceDeviceCount.getValue() as LiveValue).set(deviceCount)

        // Without BLUETOOTH_CONNECT the bonded device state keeps whatever it held before.
        if (context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            val bondedState = _bondedDevices.getValue() as LiveValue
            // The bonded devices are copied into a new mutable set before being published.
            val paired = adapter.bondedDevices.toMutableSet()
            bondedState.set(paired)
        }
    }

    /**
     * Unlike the other two refresh methods, this one sets the count to the number of rows,
     * list.size.
     */
    fun refreshLocations() {
        val list = mutableListOf<GeofenceRecord>()
        list.clear()

        val cursor = contentResolver.query(
            SecureLockProvider.trusted_places_uri,
            DeviceInfoHelper.placeColumns,
            null,
            null,
            null
        )

        if (cursor != null) {
            while (cursor.moveToNext()) {
                val id: Long = cursor.getLong(0)
                val name = cursor.getString(1)
                val lat: Double = cursor.getDouble(2)
                val lng: Double = cursor.getDouble(3)
                // Radius is read as Float here, while updateGeofences reads the same column as
                // Double.
                val radius: Float = cursor.getFloat(4)
                val homeOrWork: Int = cursor.getInt(5)
                val networkId: Int = cursor.getInt(6)
                val location = LatLng(lat, lng)

                list.add(GeofenceRecord(id, name!!, location, radius, homeOrWork, networkId))
            }
            cursor.close()
        }

        (_geofencesState.getValue() as LiveValue).set(list)
        (_geofenceCount.getValue() as LiveValue).set(list.size)
    }

    /**
     * Rebuilds the trusted Wi-Fi set from trusted_wifi_uri and sets the event count state to the
     * sum of column 5; for example, rows holding 2 and 0 give 2.
     */
    fun refreshGeofenceEvents() {
        val freshEvents = mutableSetOf<GeofenceEvent>()
        var totalEvents = 0

        val cursor: Cursor? = contentResolver.query(
            SecureLockProvider.trusted_wifi_uri,
            PrefsUtils.wifiColumns,
            null,
            null,
            null
        )

        if (cursor != null) {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val title = cursor.getString(1)
                val locationId = cursor.getString(2)
                // Column 4 is the event type (security type) and column 3 the action (connection
                // state); GeofenceEvent takes the security type first.
                val eventType = cursor.getInt(4)
                val action = cursor.getInt(3)
                val count = cursor.getInt(5)
                totalEvents += count

                // title and locationId must be non-null for the !! checks to pass.
                val event = GeofenceEvent(
                    eventType,
                    id,
                    title!!,
                    action,
                    count,
                    locationId!!
                )
                freshEvents.add(event)
            }
            cursor.close()
        }

        (_geofenceEvents.getValue() as LiveValue).set(freshEvents)
        (_geofenceEventCount.getValue() as LiveValue).set(totalEvents)
    }
}

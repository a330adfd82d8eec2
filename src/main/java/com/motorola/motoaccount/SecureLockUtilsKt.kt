/*
 * Gathers top-level helpers that Java reaches through SecureLockUtilsKt: form-encoded account
 * server calls, a handler that turns secure-lock events into content provider updates and a
 * two-factor setting, Compose screens for trusted places and a toggle switch, pointer-gesture
 * loops for text selection, binary searches over paragraph lists, and a Poly1305 tag with its
 * little-endian helpers. Each server call builds a String array of alternating field names and
 * values, posts it through ServerRequester, and parses a 200 reply into a result object; any other
 * outcome becomes an error code. The Compose functions drive UiComposer directly, so every start
 * group and reusable node must be closed by its end group in reverse order. They also read
 * remembered values positionally, so their order must not change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("SecureLockUtilsKt")
package com.motorola.motoaccount

import android.accounts.AccountManager
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.net.ParseException
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.ExtractedText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.border
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.MaterialToolbar
import com.motorola.android.provider.MotorolaSettings
import com.motorola.securityhub.R
import com.motorola.securityhub.securelock.model.SecureLockProvider
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject

/**
 * Constant bias values -1 and 1; ToggleSwitchPreview animates its thumb target between the same
 * two numbers.
 */
@JvmField
val negativeOne: HorizontalBias = HorizontalBias(-1.0f)

@JvmField
val one: HorizontalBias = HorizontalBias(1.0f)

/**
 * Shared state cell that starts at null. structuralEqualityPolicy treats a write that equals() the
 * current value as no change, so such a write does not notify readers.
 */
@JvmField
val defaultState: StateCell =
    androidx.compose.runtime.mutableStateOf(null, androidx.compose.runtime.structuralEqualityPolicy())

/**
 * Content URI kept as a plain String, so a caller has to parse it into a Uri before passing it to
 * a ContentResolver.
 */
@JvmField
val featuresUri: String = "content://com.motorola.securityhub.provider/v4/features"

@JvmField
val defaultSpacing: Spacing =
    Spacing(0.16f, 0.1f, 0.08f, 0.1f)

@JvmField
val objectPool: InstancePool =
    InstancePool(12)

/**
 * Requests the user's profile fields and returns them in a UserInfoResult, never letting a
 * NetworkException escape. A missing device id gives USS-C0201 with no request sent. Status 200
 * hands the response to ResponseParser.parseUserInfo. Any other status uses the server's parsed
 * code, or USS-C0200 when that is empty. A NetworkException gives USS-C0203.
 */
fun fetchUserInfoHtml(
    context: Context,
    lpsust: String?
): UserInfoResult {
    val result = UserInfoResult()
    val deviceId = DeviceInfoHelper.getDeviceId(context)
    if (deviceId == null) {
        result.errorCode = "USS-C0201"
        return result
    }

    try {
        // Form fields as alternating name/value entries, so the array length stays even. realm is
        // sent as null, and items lists the requested fields, each followed by a semicolon.
        val params = arrayOf(
            "deviceidtype", DeviceInfoHelper.getDeviceIdType(),
            "deviceid", deviceId,
            "lpsust", lpsust,
            "realm", null,
            "items", "username;sex;nickname;birthday;address;url;firstname;lastname;"
        )
        val headers = HashMap<String, String>().apply {
            this["Content-Type"] = "application/x-www-form-urlencoded"
        }
        val response = ServerRequester.post(
            2,
            "uki/1.0/getukiuserinfohtml",
            params,
            headers
        )

        if (response.statusCode == 200) {
            ResponseParser.parseUserInfo(
                response,
                result
            )
        } else {
            // The server's own code wins; only an empty or null parse falls back to the generic
            // USS-C0200.
            val errorCode = ResponseParser.parseErrorCode(response)
            if (TextUtils.isEmpty(errorCode)) {
                result.errorCode = "USS-C0200"
            } else {
                result.errorCode = errorCode
            }
        }
    } catch (e: NetworkException) {
        result.errorCode = "USS-C0203"
    }

    return result
}

/**
 * Returns the name of the first account of the type that AccountHelper reports, in
 * AccountManager's order. An empty or null array gives null instead of throwing.
 */
fun getAccountName(context: Context): String? {
    val accountType = AccountHelper.getAccountType(context)
    val accountManager = AccountManager.get(context)

    val accounts = accountManager.getAccountsByType(accountType)
    val account = if (accounts.isNullOrEmpty()) null else accounts[0]
    return account?.name
}

/**
 * Asks the server to send a verification code. It returns null on HTTP 200 and an error code
 * otherwise: the parsed server code for other statuses, returned as is even when empty, or
 * USS-C0203 after a NetworkException is reported. Callers must therefore treat any non-null return
 * as a failure.
 */
fun requestVerifyCode(
    type: Int,
    context: Context,
    userName: String?,
    areaCode: String?,
    serialKey: String?,
    code: String?
): String? {
    // 26 slots hold 13 name/value pairs. Each even index is a field name and the next odd index
    // its value; they are filled out of order below but always as pairs.
    val params = arrayOfNulls<String>(26)
    params[0] = "realm"
    params[1] = null
    params[2] = "source"
    val lang = DeviceInfoHelper.getLanguage(context)
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    params[3] = DeviceInfoHelper.getSource(context)
    params[4] = "type"
    // The sign input is userName followed by the literal text nullnull. StringBuilder.append
    // writes a null userName as the text null, so a null name signs the string nullnullnull.
    val signBuilder = StringBuilder().append(userName)
    SharedValues.getConfig()
    val signSource = signBuilder.append("nullnull")
    SharedValues.getConfig()
    val sign = AccountHelper.sign(signSource.toString())
    SharedValues.getConfig()
    params[5] = type.toString()
    params[6] = "lang"
    params[7] = lang
    params[8] = "areacode"
    params[9] = areaCode
    params[10] = "userName"
    params[11] = userName
    params[12] = "sign"
    params[13] = sign
    params[14] = "devicecategory"
    params[15] = "unknown"
    params[16] = "devicevendor"
    params[17] = manufacturer
    params[18] = "devicefamily"
    params[19] = "unknown"
    params[20] = "devicemodel"
    params[21] = model
    params[22] = "serialKey"
    params[23] = serialKey
    params[24] = "code"
    params[25] = code

    val headers = HashMap<String, String>().apply {
        this["Content-Type"] = "application/x-www-form-urlencoded"
    }

    // A JSONException in this block is only logged; the sendcode request below is still sent.
    try {
        val postData = JSONObject()
        postData.put("userName", userName)
        postData.put("areacode", areaCode)
        SharedValues.getConfig()
        AccountHelper.encrypt(postData.toString())
        headers["Authorization"] = ""
    } catch (e: JSONException) {
        Log.i("LenovoIdServerApi", e.toString())
    }

    try {
        val response = ServerRequester.post(
            2,
            "web/v2/sendcode?",
            params,
            headers
        )
        if (response.statusCode == 200) {
            return null
        }
        return ResponseParser.parseErrorCode(response)
    } catch (e: NetworkException) {
        // Network failures are reported under the label getVerifyCodeSafeV2 before the fixed code
        // is returned.
        CommonUtils.reportError("getVerifyCodeSafeV2", e)
        return "USS-C0203"
    }
}

/**
 * Applies one secure-lock event, chosen by check_type, to the trusted devices, places and wifi
 * tables, then may re-evaluate the two_factor_authentication setting. Each case decides
 * isDataUpdated, and the shared tail runs only when it ends true. Type 6 and unknown types return
 * right after logging. Cases 2, 5 and 7 always leave the flag false, so they never reach the tail.
 */
fun handleSecureLockEvent(applicationContext: Context, inputData: InputData) {
    var isDataUpdated = false
    val checkType = inputData.getInt("check_type")
    // The label exists only for the log line; the when below dispatches on the same number, so a
    // new type has to be added to both blocks.
    val eventType = when (checkType) {
        1 -> "BLUETOOTH_DEVICE_DISCONNECTED"
        2 -> "BLUETOOTH_DEVICE_CONNECTED"
        3 -> "BLUETOOTH_STATE_CHANGED"
        4 -> "TRUSTED_PLACES_GEOFENCE_UPDATE"
        5 -> "TRUSTED_PLACES_GEOFENCE_REGISTER"
        7 -> "TRUSTED_WIFI_CONNECTED"
        8 -> "TRUSTED_WIFI_DISCONNECTED"
        9 -> "SCREEN_LOCK_ON"
        10 -> "SCREEN_LOCK_OFF"
        11 -> "MALWARE_SCAN"
        12 -> "TRUSTED_PLACES_RE_REGISTER"
        else -> "INVALID_TYPE"
    }
    ResponseParser.logInfo("HandleSecureLockUtils", "EventType ".plus(eventType))
    when (checkType) {
        1 -> {
            val deviceAddress = inputData.getString("extra_device_address")
            val key = inputData.getInt("extra_bond")
            val uri = SecureLockProvider.trusted_devices_uri
            // extra_bond 0 deletes the device row and 1 marks a trusted row disconnected. Any
            // other value changes nothing and leaves isDataUpdated false.
            if (key == 0) {
                // do delete operation
                val where = "mac_address = ?"
                val whereArgs = arrayOf(deviceAddress)
                val deleted =
                    applicationContext.contentResolver.delete(uri, where, whereArgs)
                val msg = "device deleted details : $deleted"
                Log.d("MotoSecure>>", "SecureLockHelper>> - ".plus(msg))
                // The re-evaluation runs only when at least one row was actually removed.
                isDataUpdated = deleted > 0

            } else if (key == 1) {
                // do update operation
                val values = ContentValues().apply {
                    put("connection_status", 0)
                }
                val where = "mac_address = ? AND is_trusted = ?"
                val whereArgs = arrayOf(deviceAddress, "1")
                val updated =
                    applicationContext.contentResolver.update(
                        uri,
                        values,
                        where,
                        whereArgs
                    )

                val msg = "Device connection state changed : $updated"
                Log.d("MotoSecure>>", "SecureLockHelper>> - ".plus(msg))
                isDataUpdated = updated > 0
            }
        }
        2 -> {
            // Here any bond value other than 1 deletes the row. The disconnect case, by contrast,
            // acts only on 0 and 1.
            if (inputData.getInt("extra_bond") != 1) {
                val whereArgs = arrayOf(inputData.getString("extra_device_address"))
                applicationContext.contentResolver.delete(
                    SecureLockProvider.trusted_devices_uri,
                    "mac_address = ?",
                    whereArgs
                )
            } else {
                val whereArgs = arrayOf(inputData.getString("extra_device_address"), "1")
                val uri = SecureLockProvider.trusted_devices_uri
                val values = ContentValues().apply {
                    put("connection_status", 1)
                }
                // The two-factor reset below runs only when a trusted row for this address was
                // marked connected, that is, when update returned more than zero.
                if (applicationContext.contentResolver.update(
                        uri,
                        values,
                        "mac_address = ? AND is_trusted = ?",
                        whereArgs
                    ) > 0
                ) {
                    // connected with trusted device then disable 2fa
                    val twoFactorState = MotorolaSettings.System.getInt(
                        applicationContext.contentResolver,
                        "two_factor_authentication",
                        0
                    )
                    // States 1, 2 and 4 are switched to 0. Any other stored value is left alone,
                    // including the default 0 returned when the setting is missing.
                    val is2faDisableTypes = twoFactorState == 1 || twoFactorState == 2
                            || twoFactorState == 4
                    if (is2faDisableTypes) {
                        MotorolaSettings.System.putInt(
                            applicationContext.contentResolver,
                            "two_factor_authentication",
                            0
                        )
                    }
                }
            }
            // A connection event always ends here without the shared re-evaluation.
            isDataUpdated = false
        }
        3 -> {
            val state = inputData.getInt("bluetooth_state")
            // bluetooth_state -1 counts as still on. A value of 0 asks the adapter, and a missing
            // BluetoothManager or adapter counts as off. Any other value counts as off.
            val isBluetoothOff = when (state) {
                -1 -> {
                    false
                }
                0 -> {
                    val bluetoothManager =
                        applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                    val bluetoothAdapter = bluetoothManager?.adapter
                    bluetoothAdapter == null || !bluetoothAdapter.isEnabled
                }
                else -> {
                    true
                }
            }
            if (isBluetoothOff) {
                val uri = SecureLockProvider.trusted_devices_uri
                val values = ContentValues().apply {
                    put("connection_status", 0)
                }
                // With Bluetooth off, every connected row is reset in one update, whatever its
                // address or trust flag.
                val where = "connection_status = 1"
                val updated =
                    applicationContext.contentResolver.update(
                        uri,
                        values,
                        where,
                        null
                    )

                isDataUpdated = updated > 0
            } else {
                ResponseParser.logInfo(
                    "HandleSecureLockUtils",
                    "invalid state change"
                )
            }
        }
        4 -> {
            val rawGeofenceIds = inputData.values["triggered_geofenes"]
            val triggeredGeofence = if (rawGeofenceIds is Array<*>) {
                Array(rawGeofenceIds.size) { i ->
                    rawGeofenceIds[i] as String
                }
            } else {
                null
            }
            // triggered_geofenes must be present as an array. A missing or non-array value makes
            // this assertion throw, and a non-String element already fails the cast above.
            val geofenceIds = triggeredGeofence!!

            val transitionType = inputData.getInt("transition_type")
            // A transition_type of -1 skips the whole update and leaves isDataUpdated false.
            if (transitionType != -1) {
                val uri = SecureLockProvider.trusted_places_uri
                val contentResolver = applicationContext.contentResolver
                val values = ContentValues().apply {
                    put(
                        "transition",
                        transitionType
                    )
                }
                // Builds an IN list from the ids as given; for example, ids 3 and 7 give _id IN (3
                // , 7, and the closing parenthesis is added below. An empty array leaves the
                // builder empty, so no update runs.
                val selection = StringBuilder()
                for (geofence in geofenceIds) {
                    if (selection.isEmpty()) {
                        selection.append("_id").append(" IN (")
                    } else {
                        selection.append(" , ")
                    }
                    selection.append(geofence)
                }
                if (selection.isNotEmpty()) {
                    val where = "${selection})"
                    val updated =
                        contentResolver.update(
                            uri,
                            values,
                            where,
                            null
                        )
                    isDataUpdated = updated > 0
                } else {
                    isDataUpdated = false
                }

                // Transition 100 is the value the tail later counts as device in trusted place.
                // When rows were set to it, states 1, 2 and 4 are turned off through
                // updateTwoFactorState.
                if (transitionType == 100 && isDataUpdated) {
                    val twoFactorState = MotorolaSettings.System.getInt(
                        applicationContext.contentResolver,
                        "two_factor_authentication",
                        0
                    )
                    val is2faDisableTypes = twoFactorState == 1
                            || twoFactorState == 2 || twoFactorState == 4
                    if (is2faDisableTypes) {
                        SecureLockUtils.updateTwoFactorState(
                            applicationContext,
                            false
                        )
                    }
                }
            }
        }
        5 -> {
            // A fresh repository is built for each event. Its geofencing client is filled in only
            // when the constructor left it null.
            val geofenceRepository =
                GeofenceRepository(applicationContext)
            if (geofenceRepository.geofencingClient == null) {
                geofenceRepository.geofencingClient = LocationServices.getGeofencingClient(applicationContext)
            }
            // The flag passed to updateGeofences is true when either the Bluetooth or the
            // trusted-places two-factor feature is enabled.
            val shouldRegisterGeofence = SecureLockUtils.isBluetooth2faEnabled(applicationContext) ||
                    SecureLockUtils.isTrustedPlaces2faEnabled(applicationContext)
            geofenceRepository.updateGeofences(shouldRegisterGeofence, null, true)
        }
        12 -> {
            val uri = SecureLockProvider.trusted_places_uri
            val selection =
                "transition = 100"
            // Checks whether any trusted place row currently has transition 100; a null or empty
            // cursor counts as none.
            var hasTransition = false
            val cursor =
                applicationContext.contentResolver.query(
                    uri,
                    arrayOf("transition"),
                    selection,
                    null,
                    null
                )

            if (cursor != null && cursor.moveToFirst() && cursor.count > 0) {
                hasTransition = true
            }

            cursor?.close()
            // The tail runs only when no place has transition 100. When one has it,
            // updateTwoFactorState(false) is called directly instead.
            isDataUpdated = !hasTransition

            if (hasTransition) {
                SecureLockUtils.updateTwoFactorState(
                    applicationContext,
                    false
                )
            }
        }
        8 -> {
            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // startScan is not awaited. The connection info reflects the current association, and
            // only a COMPLETED supplicant state counts as connected.
            wifiManager.startScan()
            val connectionInfo = wifiManager.connectionInfo
            val currentWifi = if (connectionInfo.supplicantState == SupplicantState.COMPLETED) connectionInfo else null
            val ssid = currentWifi?.ssid
            val bssid = currentWifi?.bssid
            val security = currentWifi?.currentSecurityType
            ResponseParser.logInfo("HandleSecureLockUtils", "current wifi details , ssid : $ssid, bssid : $bssid, securityType : $security")
            // get from db if any wifi in connected state
            if (SecureLockHelper.isWifiConnected(applicationContext)) {
                ResponseParser.logInfo("HandleSecureLockUtils", "Wifi is in connected state in db")
                val wifiUri = SecureLockProvider.trusted_wifi_uri
                val values = ContentValues().apply { put("connection_state", 102) }
                val updated = applicationContext.contentResolver.update(wifiUri, values, null, null)
                Log.d("MotoSecure>>", "SecureLockHelper>> - ".plus("updating wifi to disconnected state : $updated"))
                isDataUpdated = if (currentWifi != null) SecureLockHelper.markWifiConnected(applicationContext, currentWifi) else true
            } else {
                ResponseParser.logInfo("HandleSecureLockUtils", "currently no wifi is in connected state in db")
            }
        }
        7 -> {
            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiManager.startScan()
            val connectionInfo = wifiManager.connectionInfo
            val currentWifi = if (connectionInfo.supplicantState == SupplicantState.COMPLETED) connectionInfo else null
            ResponseParser.logInfo(
                "HandleSecureLockUtils", "connected wifi details , ssid : ${currentWifi?.ssid}" +
                        ", bssid : ${currentWifi?.bssid}" +
                        ", securityType : ${currentWifi?.currentSecurityType}")
            // A null currentWifi is passed through as is. The result of markWifiConnected is
            // ignored, and the tail is skipped.
            SecureLockHelper.markWifiConnected(applicationContext, currentWifi)
            isDataUpdated = false
        }
        else -> return
    }
    // Shared re-evaluation. With neither two-factor feature enabled, the setting is cleared and
    // nothing else runs. Otherwise trust signals are checked in the order device, place, wifi, and
    // the first one found stops two-factor from being enabled.
    if (isDataUpdated) {
        val bluetooth2fa = SecureLockUtils.isBluetooth2faEnabled(applicationContext)
        val trustedPlaces2fa = SecureLockUtils.isTrustedPlaces2faEnabled(applicationContext)
        if (!bluetooth2fa && !trustedPlaces2fa) {
            MotorolaSettings.System.putInt(
                applicationContext.contentResolver,
                "two_factor_authentication",
                0
            )
            return
        }
        // Holds the preference counters that are bumped at the end when two-factor is enabled.
        val mySecureHelper = MotoSecureHelper(applicationContext, 0.toByte())
        var disableTwoFactorAuthentication: Boolean

        val trustedStatus = StringBuilder()
        var cursor =
            applicationContext.contentResolver.query(
                SecureLockProvider.trusted_devices_uri,
                arrayOf("connection_status"),
                "connection_status = 1 AND is_trusted = 1",
                null,
                null,
                null
            )

        // A connected and trusted device row is the first trust signal; a null cursor counts as
        // none.
        if (cursor != null && cursor.moveToFirst() && cursor.count > 0) {
            trustedStatus.append("trusted device connected")
            disableTwoFactorAuthentication = false
        } else {
            disableTwoFactorAuthentication = true
        }

        // Each later query runs only when no earlier signal matched. The previous cursor is closed
        // before cursor is reassigned, so none is left open.
        if (disableTwoFactorAuthentication) {
            // Get trusted place status
            cursor?.close()
            cursor =
                applicationContext.contentResolver.query(
                    SecureLockProvider.trusted_places_uri,
                    arrayOf("transition"),
                    "transition = 100",
                    null,
                    null
                )
            if (cursor != null && cursor.moveToFirst() && cursor.count > 0) {
                trustedStatus.append("device in trusted place")
                disableTwoFactorAuthentication = false
            }
        }

        if (disableTwoFactorAuthentication) {
            // Get trusted wifi status
            val selection = "connection_state = ? AND is_trusted = ?"
            // 101 is the connection_state matched as connected to a trusted wifi, as opposed to
            // the 102 written on disconnect.
            val selectionArgs = arrayOf("101", "1")
            cursor?.close()
            cursor =
                applicationContext.contentResolver.query(
                    SecureLockProvider.trusted_wifi_uri,
                    arrayOf("connection_state"),
                    selection,
                    selectionArgs,
                    null
                )

            if (cursor != null && cursor.moveToFirst() && cursor.count > 0) {
                trustedStatus.append("connected to trusted wifi")
                disableTwoFactorAuthentication = false
            }
        }

        cursor?.close()
        // An empty status means no signal matched. When the trusted device, all-device and
        // trusted-wifi counts are all zero, two-factor is enabled, place and device states are
        // reset, and the method returns without bumping a counter.
        if (trustedStatus.isEmpty()) {
            trustedStatus.append("device is not in trusted place or no trusted device connected")
            Log.d("MotoSecure>>", "SecureLockHelper>> - ".plus("status : $trustedStatus"))
            if (SecureLockHelper.getTrustedDeviceCount(applicationContext) == 0 &&
                SecureLockHelper.getAllDeviceCount(applicationContext) == 0 &&
                SecureLockHelper.getTrustedWifiCount(applicationContext) == 0
            ) {
                SecureLockUtils.enableTwoFactorAuthentication(applicationContext)
                SecureLockUtils.resetTrustedPlaceState(applicationContext)
                SecureLockUtils.resetTrustedDeviceState(applicationContext)
                return
            }
        }

        Log.d("MotoSecure>>", "SecureLockHelper>> - ".plus("status : $trustedStatus"))
        // The counter bumped follows the event type: 7 or 8 bump the wifi counter, 4 the place
        // counter, and every other type that gets here, such as 1, 3 or 12, the device counter.
        if (disableTwoFactorAuthentication) {
            SecureLockUtils.enableTwoFactorAuthentication(applicationContext)
            if (checkType == 7 || checkType == 8)
                mySecureHelper.addToIntPref(1, "prefs_trusted_wifi_2fa_counter")
            else if (checkType == 4)
                mySecureHelper.addToIntPref(1, "pref_trusted_place_2fa_counter")
            else
                mySecureHelper.addToIntPref(1, "pref_trusted_device_2fa_counter")
        }
    }
}

/**
 * True when every change in the event has pointerType 2. An empty change list also gives true, and
 * the first change of another type ends the loop with false.
 */
fun allItemsActive(
    pe: TouchGestureState
): Boolean {
    val changes = pe.changes as List<*>
    for (i in 0 until changes.size) {
        if ((changes[i] as FlowItem).pointerType != 2) {
            return false
        }
    }
    return true
}

/**
 * Collections.singletonList gives an immutable list of exactly one element, which may be null; add
 * or set on it throws UnsupportedOperationException.
 */
fun wrapSingleton(o: Any?): List<Any?> {
    return Collections.singletonList(o)
}

/**
 * Reads four bytes from offset as a little-endian unsigned 32-bit value. Each byte is masked with
 * 255 so that sign extension of negative bytes cannot leak in. For example, bytes 01 02 03 04 give
 * 0x04030201. offset + 3 must lie inside the array, or an ArrayIndexOutOfBoundsException is
 * thrown.
 */
fun readUnsignedIntLe(bytes: ByteArray, offset: Int): Long {
    val lower = (bytes[offset].toLong() and 255) or
            ((bytes[offset + 1].toLong() and 255) shl 8) or
            ((bytes[offset + 2].toLong() and 255) shl 16)
    return (((bytes[offset + 3].toLong() and 255) shl 24) or lower) and 0xFFFFFFFFL
}

/**
 * Posts the client logout for an lpsutgt. A NetworkException is reported as a warning and ends the
 * call without throwing, so handleResponse only ever sees a response that arrived.
 */
fun logoutRemote(context: Context, lpsutgt: String?) {
    val params = arrayOfNulls<String>(6)
    params[0] = "source"
    params[1] = DeviceInfoHelper.getSource(context)
    params[2] = "lang"
    params[3] = DeviceInfoHelper.getLanguage(context)
    params[4] = "lpsutgt"
    params[5] = lpsutgt

    val headers = HashMap<String, String>()
    headers["Content-Type"] = "application/x-www-form-urlencoded"

    val httpResponse = try {
        ServerRequester.post(
            2,
            "authen/1.2/clientlogout",
            params,
            headers
        )
    } catch (e: NetworkException) {
        CommonUtils.reportWarning("logout", e)
        return
    }

    ServerRequester.handleResponse(httpResponse)
}

/**
 * Hashes the UTF-8 bytes of s with MD5 and hex-encodes the digest with ValueTag.bytesToHex. It
 * then hashes that hex text's bytes again and returns the second hex digest. reset clears the
 * digest between rounds, so the second hash covers only the hex text. Null is returned only when
 * MD5 is unavailable.
 */
fun md5Twice(s: String): String? {
    if (HexFormatter.instance == null) {
        HexFormatter.instance = ValueTag(4)
    }

    try {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(s.toByteArray())
        val hex = ValueTag.bytesToHex(md5.digest())
        md5.reset()
        md5.update(hex.toByteArray())
        return ValueTag.bytesToHex(md5.digest())
    } catch (e: NoSuchAlgorithmException) {
        return null
    }
}

/**
 * Registers an activity result contract with the nearest ActivityResultRegistry and returns a
 * launcher that stays the same object across recompositions. The registry owner comes from
 * RegistryOwnerLocals or, failing that, from the context chain; if none is found,
 * IllegalStateException is thrown. Three remembered slots are read in a fixed order: holder,
 * launcher, registration. That order must not change, because the composer hands remembered values
 * back by position.
 */
fun rememberPermissionLauncher(
    contract: ResultContract,
    onResult: ActionCallbackState,
    composer: UiComposer
): ResultLauncher {
    val currentContract = androidx.compose.runtime.d.j(contract, composer)
    val currentOnResult = androidx.compose.runtime.d.j(onResult, composer)
    // The registration key comes from a saveable, randomly made value. After state is restored the
    // same key is used again, so results reach the same registration.
    val key = CommonUtils.rememberSaveable(
        arrayOfNulls<Any>(0),
        null,
        RandomKeyFactory.instance,
        composer,
        3072,
        6
    ) as String

    var registryOwner = composer.consume(RegistryOwnerLocals.local) as RegistryOwner?
    if (registryOwner == null) {
        // The two branches open replace groups with different keys so the composer can tell the
        // two shapes apart. The single endGroup below closes whichever one was opened.
        composer.startReplaceGroup(1006590171)
        var context: Context? = composer.consume(LocalContext) as Context
        // walk up the context wrappers until a registry owner is found
        while (true) {
            // A ContextWrapper that is itself a RegistryOwner ends the walk with that context.
            // Reaching a context that is not a ContextWrapper ends it with null.
            if (context is ContextWrapper) {
                if (context !is RegistryOwner) {
                    context = context.baseContext
                    continue
                }
            } else {
                context = null
            }
            registryOwner = context as RegistryOwner?
            break
        }
    } else {
        composer.startReplaceGroup(1006589303)
    }
    composer.endGroup(false)
    if (registryOwner == null) {
        throw IllegalStateException(
            "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
        )
    }
    val registry = registryOwner.activityResultRegistry

    val empty = ComposerConstants.EMPTY
    var rememberedHolder = composer.rememberedValue()
    if (rememberedHolder == empty) {
        rememberedHolder = LauncherHolder()
        composer.updateRememberedValue(rememberedHolder)
    }
    val launcherHolder = rememberedHolder as LauncherHolder

    var rememberedLauncher = composer.rememberedValue()
    if (rememberedLauncher == empty) {
        // Created once from currentContract; later recompositions return this same launcher
        // object.
        rememberedLauncher = ResultLauncher(launcherHolder, currentContract)
        composer.updateRememberedValue(rememberedLauncher)
    }
    val launcher = rememberedLauncher as ResultLauncher

    // The registration is rebuilt when the holder, registry, key, contract or callback changes.
    // The result is then passed to disposableEffect, keyed on registry, key and contract.
    val invalid = composer.changedInstance(launcherHolder) or composer.changedInstance(registry) or
            composer.changed(key) or composer.changedInstance(contract) or composer.changed(currentOnResult)
    var rememberedEffect = composer.rememberedValue()
    if (invalid || rememberedEffect == empty) {
        rememberedEffect = LauncherRegistration(launcherHolder, registry, key, contract, currentOnResult, 0)
        composer.updateRememberedValue(rememberedEffect)
    }
    CommonUtils.disposableEffect(registry, key, contract, rememberedEffect as ActionCallbackState, composer)

    return launcher
}

/**
 * Uploads imageData for lpsust and returns an ImageInfoResult, using the same error mapping as the
 * other calls plus USS-C0200 for a ParseException. Once a device id exists, OhPrefs.saveUsage runs
 * on every path, success or error, with quotaLeftByte and the nucav key. A missing device id
 * returns before it.
 */
fun uploadImageInfo(
    context: Context,
    lpsust: String?,
    quotaLeftByte: Long?,
    imageData: String?
): ImageInfoResult {
    val result = ImageInfoResult()
    val deviceId = DeviceInfoHelper.getDeviceId(context)
    if (deviceId == null) {
        result.errorCode = "USS-C0201"
        return result
    }

    val formBody = arrayOfNulls<String>(10).apply {
        this[0] = "deviceidtype"
        this[1] = DeviceInfoHelper.getDeviceIdType()
        this[2] = "deviceid"
        this[3] = deviceId
        this[4] = "lpsust"
        this[5] = lpsust
        this[6] = "realm"
        this[7] = null
        this[8] = "imagedata"
        this[9] = imageData
    }
    try {
        val header = HashMap<String, String>()
        header["Content-Type"] = "application/x-www-form-urlencoded"
        val response = ServerRequester.post(2, "uki/1.0/uploadjhtml", formBody, header)

        if (response.statusCode == 200) {
            ResponseParser.parseImageInfo(response, result)
        } else {
            val errorCode = ResponseParser.parseErrorCode(response)
            if (TextUtils.isEmpty(errorCode)) {
                result.errorCode = "USS-C0200"
            } else {
                result.errorCode = errorCode
            }
        }
    } catch (e: NetworkException) {
        result.errorCode = "USS-C0203"
    } catch (e: ParseException) {
        result.errorCode = "USS-C0200"
    }
    OhPrefs.saveUsage(context, lpsust, quotaLeftByte, UsageKey("nucav"))
    return result
}

/**
 * Rethrows VirtualMachineError, ThreadDeath and LinkageError and returns normally for any other
 * Throwable. A caller can therefore call it first and then swallow ordinary failures while fatal
 * ones still propagate.
 */
fun rethrowFatal(e: Throwable) {
    when (e) {
        is VirtualMachineError,
        is ThreadDeath,
        is LinkageError -> throw e
    }
}

/**
 * Writes the low 32 bits of value into four bytes starting at offset, least significant first;
 * bits above 32 are dropped. For example, 0x12345678 becomes 78 56 34 12. offset + 3 must lie
 * inside the array.
 */
fun writeUnsignedIntLe(bytes: ByteArray, value: Long, offset: Int) {
    var remaining = value
    var index = 0
    while (index < 4) {
        bytes[offset + index] = (0xFFL and remaining).toInt().toByte()
        index++
        remaining = remaining shr 8
    }
}

/**
 * Builds an ExtractedText that reports the whole text from offset 0. partialStartOffset -1 marks a
 * full update rather than a partial one, and the selection start and end are unpacked from the
 * range.
 */
fun toExtractedText(value: EditorValue): ExtractedText {
    val extractedText = ExtractedText()
    val text = value.content.text
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    val selection = value.selection
    extractedText.selectionStart = RangePacking.start(selection)
    extractedText.selectionEnd = RangePacking.end(selection)

    val text2: String = value.content.text
    // single line unless the text contains a line break
    extractedText.flags = if (text2.indexOf('\n') >= 0) 0 else 1
    return extractedText
}

/**
 * Maps 0 through 9 to a readable input type label; any other number gives Invalid.
 */
fun inputTypeName(type: Int): String {
    return when (type) {
        0 -> "Unspecified"
        1 -> "Text"
        2 -> "Ascii"
        3 -> "Number"
        4 -> "Phone"
        5 -> "Uri"
        6 -> "Email"
        7 -> "Password"
        8 -> "NumberPassword"
        9 -> "Decimal"
        else -> "Invalid"
    }
}

/**
 * Returns a wrapper whose Canvas draws into the bitmap that GraphicsHelper.asBitmap returns for
 * image.
 */
fun createCanvas(image: BitmapImage): CanvasWrapper {
    CanvasUtils.emptyCanvas
    val wrapper = CanvasWrapper()
    wrapper.canvas = Canvas(GraphicsHelper.asBitmap(image))
    return wrapper
}

/**
 * Screen for adding a trusted place: a map, a radius slider from 100 to 500, and an add button
 * that opens GeofenceAddDialog with the camera target and the radius. Remembered states keep the
 * camera, the dialog flag and the radius across recompositions. Layout nodes are opened as outer
 * box, screen column, padded column and button row, and the endGroup(true) calls must close them
 * in reverse order.
 */
fun TrustedPlacesScreen(
    secureLockViewModel: TrustedNetworkViewModel,
    contentResolver: ContentResolver,
    snackbarHostState: SnackbarController,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1648808984)
    // Each argument has a pair of changed bits: 4 or 2 for secureLockViewModel, 32 or 16 for
    // contentResolver, 256 or 128 for snackbarHostState, where the higher value means changed. A
    // slot the caller already filled is not compared again.
    var dirty = (if (composer.changedInstance(secureLockViewModel)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(contentResolver)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(snackbarHostState)) 256 else 128)
    }
    // Skips only when the three unchanged bits are all set (2 + 16 + 128 = 146), bit 0 is clear,
    // and the composer allows skipping.
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val uiState = StateHelpers.collectAsState(secureLockViewModel.currentPlace, composer)
        composer.startReplaceGroup(1849434622)
        var rememberedCamera = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // The camera starts at 0,0 with zoom 17. CameraSync, rebuilt below and run as an effect
        // keyed on location, receives this state together with uiState.
        if (rememberedCamera == empty) {
            rememberedCamera = androidx.compose.runtime.d.i(
                MapCameraState(CameraPosition(LatLng(0.0, 0.0), 17.0f, 0.0f, 0.0f))
            )
            composer.updateRememberedValue(rememberedCamera)
        }
        val cameraState = rememberedCamera as StateCell
        composer.endGroup(false)
        val location = uiState.value as UserLocation?
        composer.startReplaceGroup(-1633490746)
        val locationChanged = composer.changed(uiState)
        var rememberedSync = composer.rememberedValue()
        // The callback is rebuilt when uiState changes. The effect is keyed on location, so each
        // new location runs it again.
        if (locationChanged || rememberedSync == empty) {
            rememberedSync = CameraSync(uiState, cameraState, null)
            composer.updateRememberedValue(rememberedSync)
        }
        val cameraSync = rememberedSync as TwoArgCallback
        composer.endGroup(false)
        Intrinsics.launchedEffect(composer, cameraSync, location)
        val currentLocation = uiState.value as UserLocation?
        val mapOptions = MapOptions(currentLocation?.latLng != null, 507)

        composer.startReplaceGroup(1849434622)
        var rememberedDialog = composer.rememberedValue()
        if (rememberedDialog == empty) {
            rememberedDialog = androidx.compose.runtime.d.i(false)
            composer.updateRememberedValue(rememberedDialog)
        }
        val showDialog = rememberedDialog as StateCell
        composer.endGroup(false)
        composer.startReplaceGroup(1849434622)
        var rememberedRadius = composer.rememberedValue()
        if (rememberedRadius == empty) {
            // The radius starts at 100, the lower end of the slider range. It survives
            // recompositions but is not saved across process death.
            rememberedRadius = androidx.compose.runtime.d.e(100.0f)
            composer.updateRememberedValue(rememberedRadius)
        }
        val radius = rememberedRadius as FloatStateCell
        composer.endGroup(false)

        val activity = composer.consume(ActivityLocals.localActivity) as Activity
        val baseModifier = BaseModifier.instance
        val fillMaxSize = androidx.compose.foundation.layout.c

        // outer box
        val boxPolicy = BoxLayouts.create(ComposeDefaults.screenAlignment, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentLocalMap()
        val boxModifier = ResponseParser.materialize(composer, fillMaxSize)
        val nodeFactory = NodeOps.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
        val setLocalMap = NodeOps.setLocalMap
        NodeUpdater.set(composer, setLocalMap, boxLocals)
        val setKeyHash = NodeOps.setKeyHash
        // The compound key hash is written to the node only while inserting or when the remembered
        // value differs from it.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            KeyHashUpdater.apply(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = NodeOps.setModifier
        NodeUpdater.set(composer, setModifier, boxModifier)

        // screen column
        val topArrangement = Arrangements.TOP
        val startAlignment = ComposeDefaults.columnAlignment
        val columnPolicy = RowLayouts.measurePolicy(topArrangement, startAlignment, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ResponseParser.materialize(composer, fillMaxSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
        NodeUpdater.set(composer, setLocalMap, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            KeyHashUpdater.apply(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, columnModifier)
        OhPrefs.screenTitle(R.string.add_trusted_place, null, composer, 0, 2)
        SpacerComposable.place(composer, androidx.compose.foundation.layout.d(baseModifier, 16f))
        val horizontalPadding = 32f
        val paddedModifier = androidx.compose.foundation.layout.m(baseModifier, horizontalPadding, 0.0f, 2)

        // padded content column
        val contentPolicy = RowLayouts.measurePolicy(topArrangement, startAlignment, composer, 0)
        val contentKeyHash = composer.compoundKeyHash
        val contentLocals = composer.currentLocalMap()
        val contentModifier = ResponseParser.materialize(composer, paddedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, contentPolicy)
        NodeUpdater.set(composer, setLocalMap, contentLocals)
        if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
            KeyHashUpdater.apply(contentKeyHash, composer, contentKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, contentModifier)

        val cornerRadius = 10f
        val mapModifier = androidx.compose.foundation.layout.d(
            SecureLockUtils.clip(
                ResponseParser.shadow(baseModifier, 5f, ShapeFactory.rounded(cornerRadius), 0L, 28),
                ShapeFactory.rounded(cornerRadius)
            )
        )
        val cameraPositionState = cameraState.value as MapCameraState
        composer.startReplaceGroup(1849434622)
        var rememberedMapLoaded = composer.rememberedValue()
        if (rememberedMapLoaded == empty) {
            rememberedMapLoaded = MapCallback(14)
            composer.updateRememberedValue(rememberedMapLoaded)
        }
        val onMapLoaded = rememberedMapLoaded as NoArgCallback
        composer.endGroup(false)
        // The map layer content gets the camera state and the radius, so it is built from the same
        // values the slider changes.
        val mapContent = ComposeRuntimeHelpers.composableLambda(473627574, MapLayerContent(5, cameraState, radius), composer)
        SecureLockUtils.googleMap(
            mapModifier, cameraPositionState, null, mapOptions, null, null, null, null, onMapLoaded,
            null, null, null, null, mapContent, composer, 32832, 196614, 31724
        )
        val radiusLimitText = DialogHelper.loadString(R.string.trusted_place_geofence_radius_limit, composer)
        val textStyle = UiUtils.bodyStyle(composer.consume(TypographyLocals.local) as TypographySet, composer)
        TextComposable.render(
            radiusLimitText,
            androidx.compose.foundation.layout.o(baseModifier, 0.0f, horizontalPadding, 0.0f, 0.0f, 13),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65532
        )

        composer.startReplaceGroup(1849434622)
        var rememberedInteraction = composer.rememberedValue()
        if (rememberedInteraction == empty) {
            rememberedInteraction = Modifiers()
            composer.updateRememberedValue(rememberedInteraction)
        }
        val interactionSource = rememberedInteraction as Modifiers
        composer.endGroup(false)
        val thumbSize = 20f
        val thumbDpSize = SizePacking.dpSize(thumbSize, thumbSize)
        val thumbWidth = SizeMath.width(thumbDpSize)
        val trackHeight = 4f
        val sliderModifier = androidx.compose.foundation.layout.i(baseModifier, thumbWidth, trackHeight, 0.0f, 0.0f, 12)
        val sliderValue = radius.floatValue()
        // The slider's range of 100 to 500 matches the initial radius of 100. onRadiusChange is
        // remembered once around the radius state.
        val valueRange = ValueRange(100.0f, 500.0f)
        var thumbColor = DeviceInfoHelper.loadColor(R.color.slider_color, composer)
        val activeTrackColor = DeviceInfoHelper.loadColor(R.color.slider_color, composer)
        val inactiveTrackColor = Palette.inactiveGray
        val activeTickColor = ValueFactory.color(2155794687L)
        val clearColor = Palette.clear
        // 16L marks an unspecified color, which falls back to the theme default
        val defaults = SliderStyles.defaultColors(composer.consume(ColorLocals.local) as ColorSchemeValues)
        if (thumbColor == 16L) {
            thumbColor = defaults.thumbColor
        }
        val activeTrack = if (activeTrackColor == 16L) defaults.activeTrackColor else activeTrackColor
        val activeTick = if (activeTickColor != 16L) activeTickColor else defaults.activeTickColor
        val inactiveTrack = if (inactiveTrackColor != 16L) inactiveTrackColor else defaults.inactiveTrackColor
        val inactiveTick = if (clearColor != 16L) clearColor else defaults.inactiveTickColor
        val disabledThumb = if (clearColor != 16L) clearColor else defaults.disabledThumbColor
        val disabledActiveTrack = if (clearColor != 16L) clearColor else defaults.disabledActiveTrackColor
        val disabledActiveTick = if (clearColor != 16L) clearColor else defaults.disabledActiveTickColor
        val disabledInactiveTrack = if (clearColor != 16L) clearColor else defaults.disabledInactiveTrackColor
        val disabledInactiveTick = if (clearColor != 16L) clearColor else defaults.disabledInactiveTickColor
        val sliderColors = SliderPalette(
            thumbColor, activeTrack, activeTick, inactiveTrack, inactiveTick,
            disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick
        )
        composer.startReplaceGroup(5004770)
        var rememberedChange = composer.rememberedValue()
        if (rememberedChange == empty) {
            rememberedChange = RadiusUpdater(2, radius)
            composer.updateRememberedValue(rememberedChange)
        }
        val onRadiusChange = rememberedChange as ActionCallbackState
        composer.endGroup(false)
        SliderView.slider(
            sliderValue, onRadiusChange, sliderModifier, false, sliderColors, interactionSource,
            ComposeRuntimeHelpers.composableLambda(-1058903658, SliderThumb(thumbDpSize, interactionSource), composer),
            ComposeRuntimeHelpers.composableLambda(-956426665, SliderTrack(trackHeight), composer),
            valueRange, composer, 907542960
        )
        // Closes the padded content column. The button row below is its sibling inside the screen
        // column.
        composer.endGroup(true)

        // button row
        val rowPolicy = RowLayouts.measurePolicy(Arrangements.START, ComposeDefaults.rowAlignment, composer, 54)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentLocalMap()
        val rowModifier = ResponseParser.materialize(composer, fillMaxSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
        NodeUpdater.set(composer, setLocalMap, rowLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            KeyHashUpdater.apply(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, rowModifier)
        val buttonColors = ButtonStyles.colors(DeviceInfoHelper.loadColor(R.color.on_surface, composer), 0L, 0L, 0L, composer, 14)
        val buttonShape = ShapeFactory.rounded(thumbSize)
        composer.startReplaceGroup(5004770)
        var rememberedAdd = composer.rememberedValue()
        if (rememberedAdd == empty) {
            rememberedAdd = DialogToggle(showDialog, 1)
            composer.updateRememberedValue(rememberedAdd)
        }
        val onAddClick = rememberedAdd as NoArgCallback
        composer.endGroup(false)
        PermissionDialog.button(
            onAddClick, null, false, buttonShape, buttonColors, null, null, null,
            ButtonContent.content, composer, 805306374, 486
        )
        composer.endGroup(true)
        // Closes the screen column. The dialog group that follows still composes inside the outer
        // box, so it is layered with the screen.
        composer.endGroup(true)

        composer.startReplaceGroup(1184055312)
        // The camera target and radius are read each time this block composes, so the dialog
        // receives the latest values on every recomposition.
        if (showDialog.value as Boolean) {
            val target = ((cameraState.value as MapCameraState).positionState as ObservedStateCell).value as CameraPosition
            val targetLatLng = target.target
            val radiusValue = radius.floatValue()
            composer.startReplaceGroup(5004770)
            var rememberedDismiss = composer.rememberedValue()
            if (rememberedDismiss == empty) {
                rememberedDismiss = DialogToggle(showDialog, 2)
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as NoArgCallback
            composer.endGroup(false)
            composer.startReplaceGroup(-1633490746)
            // (dirty and 0x380) == 256 means snackbarHostState was reported changed. A new
            // activity instance also rebuilds the exit handler.
            val exitChanged = composer.changedInstance(activity) or ((dirty and 0x380) == 256)
            var rememberedExit = composer.rememberedValue()
            if (exitChanged || rememberedExit == empty) {
                rememberedExit = ExitHandler(0, activity, snackbarHostState)
                composer.updateRememberedValue(rememberedExit)
            }
            val onExit = rememberedExit as ActionCallbackState
            composer.endGroup(false)
            // Changed bits are remapped to the dialog's argument slots. The view model and
            // resolver keep theirs, snackbarHostState moves six places from 128/256 up to
            // 8192/16384, and 0x30000 fills both bits of onDismiss's slot.
            GeofenceAddDialog(
                secureLockViewModel, contentResolver, targetLatLng, radiusValue, snackbarHostState, onDismiss, onExit, composer,
                (dirty and 0xe) or 0x30000 or (dirty and 0x70) or (0xe000 and (dirty shl 6))
            )
        }
        composer.endGroup(false)
        composer.endGroup(true)
    }

    // After the group ends, the restart scope calls this function again with the same arguments
    // and the original changed value.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = TrustedPlacesRestarter(
            secureLockViewModel,
            contentResolver,
            snackbarHostState,
            changed,
            2
        )
    }
}

/**
 * Draws a custom switch: a 52 by 32 rounded track and a circular thumb, 24 wide when checked and
 * 16 when not. The thumb slides between bias -1 and 1 with a spring animation. A click on the
 * track goes to onCheckedChange through ToggleClick, which is built with the current isChecked.
 * The border is 2 wide only when unchecked, and the track uses the checked or unchecked track
 * color.
 */
fun ToggleSwitchPreview(
    isChecked: Boolean,
    onCheckedChange: ActionCallbackState,
    modifier: UiModifier?,
    enabled: Boolean,
    interactionSource: Modifiers?,
    colors: androidx.compose.material3.SwitchColors,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1250554876)
    val checkedDirty = changed or (if (composer.changedBoolean(isChecked)) 4 else 2)
    val callbackChanged = composer.changedInstance(onCheckedChange)
    // 0x6180 fills both bits of the modifier and interactionSource slots. Only isChecked (2/4),
    // onCheckedChange (16/32) and colors (65536/131072) are compared, and enabled is not compared
    // at all.
    val dirty = checkedDirty or (if (callbackChanged) 32 else 16) or 0x6180 or
            (if (composer.changed(colors)) 131072 else 65536)
    var currentModifier: UiModifier
    var currentEnabled = enabled
    var currentInteraction: Modifiers
    // 73874 is 0x12092: the unchanged bits for isChecked, onCheckedChange and colors plus the two
    // pre-filled bits, with bit 0 clear.
    if ((0x12093 and dirty) == 73874 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        currentModifier = modifier ?: UiModifier
        currentInteraction = interactionSource ?: Modifiers()
    } else {
        composer.startDefaults()
        val empty = ComposerConstants.EMPTY
        val baseModifier = BaseModifier.instance
        // When bit 0 of changed is set and the composer reports defaults as still valid, the
        // passed modifier and interactionSource are kept. Otherwise a remembered interaction
        // source is created and the base modifier and enabled = true are used.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            currentModifier = modifier ?: UiModifier
            currentInteraction = interactionSource ?: Modifiers()
        } else {
            composer.startReplaceGroup(1849434622)
            var rememberedSource = composer.rememberedValue()
            if (rememberedSource == empty) {
                rememberedSource = Modifiers()
                composer.updateRememberedValue(rememberedSource)
            }
            currentInteraction = rememberedSource as Modifiers
            composer.endGroup(false)
            currentEnabled = true
            currentModifier = baseModifier
        }
        composer.endDefaults()
        val width = 52f
        val height = 32f
        val thumbSize = if (isChecked) 24f else 16f
        val targetBias = if (isChecked) 1.0f else -1.0f
        composer.startReplaceGroup(596467382)
        composer.startReplaceGroup(1125558999)
        val thresholdChanged = composer.changedFloat(0.01f)
        var rememberedSpec = composer.rememberedValue()
        // The 0.01 threshold is a constant, so after the first pass changedFloat reports no change
        // and the remembered spring spec is reused.
        if (thresholdChanged || rememberedSpec == empty) {
            rememberedSpec = ValueFactory.springSpec(3, 0.01f)
            composer.updateRememberedValue(rememberedSpec)
        }
        val spec = rememberedSpec as AnimationSpecValue
        composer.endGroup(false)
        val animatedBias = Animations.animateFloat(
            targetBias, Converters.floatConverter, spec, 0.01f, "FloatAnimation", composer, 0, 0
        )
        composer.startReplaceGroup(1849434622)
        var rememberedAlignment = composer.rememberedValue()
        if (rememberedAlignment == empty) {
            // Created only on first composition and kept afterwards, together with the
            // animatedBias object it was given then.
            rememberedAlignment = androidx.compose.runtime.d.c(BiasAlignmentFactory(0, animatedBias))
            composer.updateRememberedValue(rememberedAlignment)
        }
        val thumbAlignment = rememberedAlignment as ReadableState
        composer.endGroup(false)
        composer.endGroup(false)
        // The padding differs so that the larger checked thumb sits 4 from the track edge and the
        // smaller unchecked one sits 8.
        val horizontalPadding = if (isChecked) 4f else 8f
        val sizedModifier = androidx.compose.foundation.layout.k(currentModifier, width, height)
        val fillMaxSize = androidx.compose.foundation.layout.c
        val filledModifier = sizedModifier.then(fillMaxSize)
        val borderStroke = borderStrokeOf(
            if (isChecked) 0f else 2f,
            DeviceInfoHelper.loadColor(R.color.switch_thumb_off_color, composer)
        )
        val cornerRadius = 50f
        val borderCorner = DpCorner(cornerRadius)
        val borderShape = CornerShape(borderCorner, borderCorner, borderCorner, borderCorner)
        val borderBrush = borderStroke.brush
        val borderWidth = borderStroke.width
        val borderedModifier = filledModifier.border(borderWidth, borderBrush, borderShape)
        val trackColor = if (isChecked) colors.checkedTrackColor else colors.uncheckedTrackColor
        val trackCorner = DpCorner(cornerRadius)
        val backgroundModifier = androidx.compose.foundation.a(
            borderedModifier, trackColor, CornerShape(trackCorner, trackCorner, trackCorner, trackCorner)
        )
        composer.startReplaceGroup(-1633490746)
        // ToggleClick is rebuilt when onCheckedChange changed (slot value 32) or isChecked changed
        // (slot value 4), so a click always sees the current isChecked.
        val clickInvalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
        var rememberedClick = composer.rememberedValue()
        if (clickInvalid || rememberedClick == empty) {
            rememberedClick = ToggleClick(onCheckedChange, isChecked)
            composer.updateRememberedValue(rememberedClick)
        }
        val onClick = rememberedClick as NoArgCallback
        composer.endGroup(false)
        val clickableModifier = androidx.compose.foundation.d(backgroundModifier, currentInteraction, null, false, null, onClick, 28)

        // track box
        val trackPolicy = BoxLayouts.create(ComposeDefaults.switchAlignment, false)
        val trackKeyHash = composer.compoundKeyHash
        val trackLocals = composer.currentLocalMap()
        val trackModifier = ResponseParser.materialize(composer, clickableModifier)
        val nodeFactory = NodeOps.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, trackPolicy)
        val setLocalMap = NodeOps.setLocalMap
        NodeUpdater.set(composer, setLocalMap, trackLocals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != trackKeyHash) {
            KeyHashUpdater.apply(trackKeyHash, composer, trackKeyHash, setKeyHash)
        }
        val setModifier = NodeOps.setModifier
        NodeUpdater.set(composer, setModifier, trackModifier)

        // thumb container aligned by the animated bias
        val thumbContainer = androidx.compose.foundation.layout.m(baseModifier, horizontalPadding, 0.0f, 2).then(fillMaxSize)
        // The thumb box alignment comes from the remembered alignment's value, read during
        // composition.
        val thumbPolicy = BoxLayouts.create(thumbAlignment.value as Alignment2D, false)
        val thumbKeyHash = composer.compoundKeyHash
        val thumbLocals = composer.currentLocalMap()
        val thumbModifier = ResponseParser.materialize(composer, thumbContainer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, thumbPolicy)
        NodeUpdater.set(composer, setLocalMap, thumbLocals)
        if (composer.inserting || composer.rememberedValue() != thumbKeyHash) {
            KeyHashUpdater.apply(thumbKeyHash, composer, thumbKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, thumbModifier)
        BoxLayouts.box(
            androidx.compose.foundation.a(
                androidx.compose.foundation.layout.j(baseModifier, thumbSize),
                if (isChecked) colors.checkedThumbColor else colors.uncheckedThumbColor,
                ShapeFactory.circle
            ),
            composer,
            0
        )
        composer.endGroup(true)
        composer.endGroup(true)
    }

    // The restart scope keeps the resolved modifier, enabled flag and interaction source, so a
    // restart reuses them rather than the caller's originals.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ToggleRestarter(
            isChecked,
            onCheckedChange,
            currentModifier,
            currentEnabled,
            currentInteraction,
            colors,
            changed
        )
    }
}

/**
 * Shows TrustedPlacesScreen only when both the location and the background location permission
 * statuses are granted. Otherwise it shows the permission request UI with the trusted places
 * summary text. While the screen shows and gpsEnabled is exactly false, it asks the settings
 * client to check location settings and hands the outcome to LocationSettingsListener and
 * IndexedCallback.
 */
fun GpsPermissionGate(
    secureLockViewModel: TrustedNetworkViewModel,
    gpsPermissionViewModel: MapViewModel,
    contentResolver: ContentResolver,
    activity: ComponentActivity,
    snackbarHostState: SnackbarController,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1920932377)
    // Slots: 4/2 secureLockViewModel, 32/16 gpsPermissionViewModel, 256/128 contentResolver,
    // 2048/1024 activity. snackbarHostState is never compared, so its unchanged bit (8192) can
    // only come from the caller's changed.
    val dirty = (if (composer.changedInstance(secureLockViewModel)) 4 else 2)
        .or(changed)
        .or(if (composer.changedInstance(gpsPermissionViewModel)) 32 else 16)
        .or(if (composer.changedInstance(contentResolver)) 256 else 128)
        .or(if (composer.changedInstance(activity)) 2048 else 1024)

    // 9362 is 0x2492: the unchanged bits of all five slots (2, 16, 128, 1024, 8192) with bit 0
    // clear.
    if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val locationPermission = StateHelpers.collectAsState(gpsPermissionViewModel.locationPermission, composer)
        val backgroundPermission = StateHelpers.collectAsState(gpsPermissionViewModel.backgroundPermission, composer)
        val gpsEnabled = StateHelpers.collectAsState(gpsPermissionViewModel.gpsEnabled, composer)

        // A null status for either permission counts as not granted, so the request UI shows.
        val locationStatus = locationPermission.value as PermissionStatus?
        if (locationStatus != null && locationStatus.granted &&
            (backgroundPermission.value as PermissionStatus?)?.granted == true
        ) {
            composer.startReplaceGroup(-351490453)
            // The bits are shifted for the screen's parameter order. contentResolver's 128/256
            // move down to 16/32, and 0x180 fills both bits of the snackbarHostState slot, so the
            // screen does not compare it again.
            TrustedPlacesScreen(
                secureLockViewModel, contentResolver, snackbarHostState, composer,
                ((dirty shr 3) and 0x70) or (dirty and 0xe) or 0x180
            )

            // Both null and true skip the prompt; only an explicit false asks for location
            // services.
            if (gpsEnabled.value as Boolean? != null && gpsEnabled.value as Boolean? == false) {
                // ask the user to turn on location services
                val build = LocationRequest.Builder(100, 10000L).build()

                val build2 = LocationSettingsRequest.Builder().addLocationRequest(build).build()

                val settingsClient = LocationServices.getSettingsClient(activity)

                // The check runs each time this branch composes while gpsEnabled stays false.
                settingsClient.checkLocationSettings(build2)
                    .addOnCompleteListener(LocationSettingsListener(4, activity))
                    .addOnFailureListener(IndexedCallback(20))
            }
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-351218242)
            // The shifted bits move gpsPermissionViewModel's 16/32 slot down to 2/4, the first
            // slot of permissionRequest.
            PermissionUi.permissionRequest(
                gpsPermissionViewModel, R.string.trusted_places_location_permission_summary_1, false, composer,
                (dirty shr 3) and 0xe
            )
            composer.endGroup(false)
        }
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = PermissionGateRestarter(
            secureLockViewModel, gpsPermissionViewModel, contentResolver, activity, snackbarHostState, changed, 0
        )
    }
}

/**
 * Wraps GeofenceDialogContent in a Dialog that onDismiss closes. The content receives a remembered
 * name state starting empty, a remembered scope, the existing-geofence and empty-name messages
 * loaded here, and the position and radius to use.
 */
fun GeofenceAddDialog(
    secureLockViewModel: TrustedNetworkViewModel,
    contentResolver: ContentResolver,
    lng: LatLng,
    radius: Float,
    snackbarHostState: SnackbarController,
    onDismiss: NoArgCallback,
    onExit: ActionCallbackState,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1412168156)
    val dirty = changed or (if (composer.changedInstance(secureLockViewModel)) 4 else 2)
    val withResolver = if ((changed and 0x30) == 0) {
        dirty or (if (composer.changedInstance(contentResolver)) 32 else 16)
    } else {
        dirty
    }
    // The mask 0x90493 must equal 590994 (0x90492): unchanged bits for the view model, resolver,
    // lng, radius and onExit, plus onDismiss's unchanged bit, which comes only from the caller's
    // changed. snackbarHostState is never compared here.
    if (((withResolver or (if (composer.changedInstance(lng)) 256 else 128)
                or (if (composer.changedFloat(radius)) 2048 else 1024)
                or (if (composer.changedInstance(onExit)) 1048576 else 524288)) and 0x90493) == 590994 &&
        composer.isSkipping()
    ) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1849434622)
        var rememberedName = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (rememberedName == empty) {
            rememberedName = androidx.compose.runtime.d.i("")
            composer.updateRememberedValue(rememberedName)
        }
        val geofenceName = rememberedName as StateCell
        composer.endGroup(false)

        val activity = composer.consume(ActivityLocals.localActivity) as Activity
        val existingGeofenceErrorMessage = DialogHelper.loadString(R.string.existing_geofence_error_message, composer)
        val nameEmptyErrorMessage = DialogHelper.loadString(R.string.empty_location_name_error_message, composer)
        // Created once and reused, so work started from the dialog keeps the same scope across
        // recompositions.
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope == empty) {
            rememberedScope = CommonUtils.createCompositionScope(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope = rememberedScope as ScopeHandle
        UiFunctions.Dialog(
            onDismiss,
            DialogOptions(false, 4),
            ComposeRuntimeHelpers.composableLambda(
                -1419292869,
                GeofenceDialogContent(
                    radius, activity, contentResolver, lng, scope, onDismiss, onExit, geofenceName,
                    secureLockViewModel, existingGeofenceErrorMessage, nameEmptyErrorMessage
                ),
                composer
            ),
            composer,
            438
        )
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = GeofenceDialogRestarter(
            secureLockViewModel, contentResolver, lng, radius, snackbarHostState, onDismiss, onExit, changed
        )
    }
}

/**
 * Suspends through Main-pass events and returns the first one in which every change counts as
 * released under PointerChecks.isReleased. An event with no changes counts as all released and is
 * returned at once. Nothing is consumed here.
 */
suspend fun runOnMainLoop(scope: PointerGestureScope): TouchGestureState {
    var event = scope.awaitEvent(EventPass.Main)
    // keep reading events until every pointer is released
    while (true) {
        val changes = event.changes as List<*>
        var allReleased = true
        for (i in 0 until changes.size) {
            if (!PointerChecks.isReleased(changes[i] as FlowItem)) {
                allReleased = false
                break
            }
        }
        if (allReleased) {
            return event
        }
        event = scope.awaitEvent(EventPass.Main)
    }
}

/**
 * Loops over Main-pass events until one whose type has a bit of 0x42 set shows every change newly
 * pressed: pressed now, not pressed before, and not consumed. It then returns the first change;
 * any change that fails sends it back to waiting.
 */
suspend fun awaitFirstCompleted(scope: PointerGestureScope): Any? {
    while (true) {
        val event = scope.awaitEvent(EventPass.Main)
        if ((event.type and 0x42) != 0) {
            val changes = event.changes as List<*>
            var allPressed = true
            for (i in 0 until changes.size) {
                val change = changes[i] as FlowItem
                if (change.isConsumed() || change.previousPressed || !change.pressed) {
                    allPressed = false
                    break
                }
            }
            if (allPressed) {
                return changes[0]
            }
        }
    }
}

/**
 * Tests whether a packed position lies inside the node's rectangle in root coordinates, edges
 * included. Offsets pack two Float bit patterns, x in the high 32 bits and y in the low, while
 * size packs two Ints, width high and height low. For example, origin 10,20 with size 100 by 50
 * accepts x from 10 to 110 and y from 20 to 70. A detached node or tail gives false.
 */
fun isWithinBounds(boundsNode: BoundsNode, position: Long): Boolean {
    if (boundsNode.node.attached) {
        val layer = ResponseParser.requireLayoutNode(boundsNode).nodeChain.outerLayer as LayoutLayer
        if (layer.tail.attached) {
            val origin = layer.toRootPosition(0L)
            val left = java.lang.Float.intBitsToFloat((origin shr 32).toInt())
            val top = java.lang.Float.intBitsToFloat((origin and 0xFFFFFFFFL).toInt())
            val size = boundsNode.size
            val bottom = (size and 0xFFFFFFFFL).toInt() + top
            val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = java.lang.Float.intBitsToFloat((position and 0xFFFFFFFFL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Counts taps and, when it can, starts a text selection drag from the event's first change. A tap
 * within the double-tap timeout and closer than slop to the previous tap raises the count;
 * otherwise the count resets to 1. Count 1 picks singleClickMode, 2 doubleClickMode, and more
 * multiClickMode. For example, taps at 100 ms and 250 ms with a 300 ms timeout and little movement
 * give count 2. Selection starts only for editable, non-empty text that has a layout result.
 */
suspend fun processLocationUpdate(
    scope: PointerGestureScope,
    handler: SelectionGestureHandler,
    tapCounter: TapCounter,
    event: TouchGestureState
) {
    val previous = tapCounter.previous as FlowItem?
    val current = (event.changes as List<*>)[0] as FlowItem
    // count consecutive taps that are close in time and position
    if (previous != null) {
        val elapsed = current.uptime - previous.uptime
        val touchConfig = tapCounter.touchConfig as TouchConfig
        if (elapsed < touchConfig.doubleTapTimeout()) {
            // When the previous tap had pointerType 2, slop is widened by
            // DragGestures.slopMultiplier.
            val slop = if (previous.pointerType == 2) {
                touchConfig.touchSlop() * DragGestures.slopMultiplier
            } else {
                touchConfig.touchSlop()
            }
            if (OffsetMath.distance(OffsetMath.subtract(previous.position, current.position)) < slop) {
                tapCounter.count++
            } else {
                tapCounter.count = 1
            }
        } else {
            tapCounter.count = 1
        }
    } else {
        tapCounter.count = 1
    }
    // Stored even when no selection starts, so the next tap is compared against this one.
    tapCounter.previous = current

    val firstChange = (event.changes as List<*>)[0] as FlowItem
    val clickCount = tapCounter.count
    val singleClick = SharedValues.singleClickMode
    val mode = if (clickCount != 1) {
        if (clickCount != 2) SharedValues.multiClickMode else SharedValues.doubleClickMode
    } else {
        singleClick
    }
    val position = firstChange.position
    val state = handler.selectionState as TextSelectionState
    val started: Boolean
    if (state.isEditable() && state.value().content.text.length != 0 &&
        state.layoutState?.layoutResult() != null
    ) {
        val focusRequest = state.focusRequest
        if (focusRequest != null) {
            FocusRequestHandle.request(focusRequest)
        }
        state.dragBeginPosition = position
        // -1 clears the stored raw offset before this gesture's first updateSelection.
        state.previousRawOffset = -1
        state.showCursor(true)
        handler.updateSelection(state.value(), state.dragBeginPosition, true, mode)
        started = true
    } else {
        started = false
    }
    if (!started) {
        return
    }

    val consumeOnDrag = BooleanBox()
    // Double and multi clicks consume the up events after the drag completes; a single click
    // leaves them for other handlers.
    consumeOnDrag.value = !mode.equals(singleClick)
    val dragHandler = SelectionDragHandler(handler, mode, consumeOnDrag, 20)
    val completed = DragGestures.drag(scope, firstChange.id, dragHandler)
    if (completed && consumeOnDrag.value) {
        val changes = scope.inputHandler.currentEvent.changes as List<*>
        for (i in 0 until changes.size) {
            val change = changes[i] as FlowItem
            if (PointerChecks.changedToUp(change)) {
                change.consume()
            }
        }
    }
}

/**
 * Gives the same ExtractedText as toExtractedText: full text, partialStartOffset -1, the unpacked
 * selection, and the single-line flag only when the text has no line break.
 */
fun toExtractedTextWithSelection(value: EditorValue): ExtractedText {
    val text = value.content.text
    val selection = value.selection
    val extractedText = ExtractedText().apply {
        this.text = text
        startOffset = 0
        partialEndOffset = text.length
        partialStartOffset = -1
        selectionStart = RangePacking.start(selection)
        selectionEnd = RangePacking.end(selection)
        flags = if (value.content.text.indexOf('\n') >= 0) 0 else 1
    }
    return extractedText
}

/**
 * Reports a drag to listener once touch slop is crossed: onStart with the slop position, updates
 * through DragUpdateForwarder, then onStop when the drag completes or onCancel when it does not. A
 * null from awaitSlop returns with no callback at all.
 */
suspend fun collectLocationUpdates(
    scope: PointerGestureScope,
    listener: TextDragListener,
    event: TouchGestureState
) {
    try {
        val down = (event.changes as List<*>).first() as FlowItem
        val slopChange = DragGestures.awaitSlop(scope, down.id) ?: return
        val position = slopChange.position
        val touchConfig = scope.touchConfig()
        val slop = if (down.pointerType == 2) {
            touchConfig.touchSlop() * DragGestures.slopMultiplier
        } else {
            touchConfig.touchSlop()
        }
        // Continues only when the slop position lies within slop of the down position. A position
        // farther away returns without any listener call.
        if (!(OffsetMath.distance(OffsetMath.subtract(down.position, position)) < slop)) {
            return
        }
        listener.onStart(position)
        val completed = DragGestures.drag(scope, slopChange.id, DragUpdateForwarder(listener, 1))
        if (completed) {
            val changes = scope.inputHandler.currentEvent.changes as List<*>
            for (i in 0 until changes.size) {
                val change = changes[i] as FlowItem
                if (PointerChecks.changedToUp(change)) {
                    change.consume()
                }
            }
            listener.onStop()
            return
        }
        listener.onCancel()
    } catch (e: CancellationException) {
        listener.onCancel()
        throw e
    }
}

/**
 * Remembers an AnimationPlayer and an effect that plays composition iterations times, at a speed
 * set by the system animator duration scale. The effect is stored again only when one of its keys
 * changes, so an unchanged setup keeps its running animation. An iterations value of 0 or less
 * throws IllegalArgumentException before any group work.
 */
fun rememberRepeatable(
    composition: AnimationComposition,
    iterations: Int,
    composer: UiComposer,
    changed: Int
): AnimationPlayer {
    composer.startReplaceableGroup(683659508)

    if (iterations <= 0) {
        val msg = "Iterations must be a positive number ($iterations)."
        throw IllegalArgumentException(msg.toString())
    }
    if (1.0f.isInfinite() || 1.0f.isNaN()) {
        val msg = "Speed must be a finite number. It is " + 1.0f + "."
        throw IllegalArgumentException(msg.toString())
    }

    composer.startReplaceableGroup(2024497114)
    composer.startReplaceableGroup(-610207850)
    var rememberedPlayer = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (rememberedPlayer == empty) {
        rememberedPlayer = AnimationPlayer()
        composer.updateRememberedValue(rememberedPlayer)
    }
    val player = rememberedPlayer as AnimationPlayer
    composer.endGroup(false)
    composer.endGroup(false)
    composer.startReplaceableGroup(-180606964)
    var rememberedFirstFrame = composer.rememberedValue()
    if (rememberedFirstFrame == empty) {
        rememberedFirstFrame = androidx.compose.runtime.d.i(true)
        composer.updateRememberedValue(rememberedFirstFrame)
    }
    // Starts true and is handed to AnimationRunner, kept across recompositions.
    val isFirstFrame = rememberedFirstFrame as StateCell
    composer.endGroup(false)
    composer.startReplaceableGroup(-180606834)

    val keys = arrayOfNulls<Any>(5)
    keys[0] = composition
    val context = composer.consume(LocalContext) as Context
    // honour the system animator duration scale
    val speed = 1.0f / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
    composer.endGroup(false)
    keys[1] = true
    keys[2] = null
    keys[3] = speed
    keys[4] = iterations

    val runner = AnimationRunner(true, true, player, composition, iterations, false, speed, isFirstFrame, null)
    val effectContext = composer.parentContext.effectContext()
    val effectKeys = Arrays.copyOf(keys, 5)

    var keysChanged = false
    // Every key goes through changed, and or does not short-circuit, so each key's slot is updated
    // on every pass.
    for (key in effectKeys) {
        keysChanged = keysChanged or composer.changed(key)
    }

    val rememberedEffect = composer.rememberedValue()
    if (keysChanged || rememberedEffect == empty) {
        composer.updateRememberedValue(EffectLauncher(effectContext, runner))
    }

    composer.endGroup(false)
    return player
}

/**
 * Freezes the builder: checkIsMutable runs first, then readOnly is set. A builder with items is
 * returned itself, while an empty one is replaced by the shared CollectionBuilder.EMPTY, so
 * callers cannot count on getting their own instance back.
 */
fun finishAndMark(builder: CollectionBuilder): CollectionBuilder {
    builder.checkIsMutable()
    builder.readOnly = true
    if (builder.count > 0) {
        return builder
    }
    return CollectionBuilder.EMPTY
}

// Poly1305 one-time authenticator computed over 26-bit limbs.
fun poly1305Authenticate(key: ByteArray, data: ByteArray): ByteArray {
    // The key is 32 bytes. The first 16 give r, and the last 16 give s, which is added to the
    // result at the end.
    if (key.size != 32) {
        throw IllegalArgumentException("The key length in bytes must be 32.")
    }

    val mask26: Long = 0x3FFFFFFL

    // r is split into five 26-bit limbs read at bit offsets 0, 26, 52, 78 and 104, each a byte
    // offset plus a shift. The masks also clamp r by clearing the bits that must be zero.
    val r0 = readUnsignedIntLe(key, 0) and mask26
    val r1 = (readUnsignedIntLe(key, 3) shr 2) and 0x3FFFF03L
    val r2 = (readUnsignedIntLe(key, 6) shr 4) and 0x3FFC0FFL
    val r3 = (readUnsignedIntLe(key, 9) shr 6) and 0x3F03FFFL
    val r4 = (readUnsignedIntLe(key, 12) shr 8) and 0xFFFFFL

    // Since 2^130 equals 5 modulo p = 2^130 - 5, product terms that pass limb 4 are folded back
    // multiplied by 5. These precomputed r times 5 values do that folding.
    val r1x5 = r1 * 5L
    val r2x5 = r2 * 5L
    val r3x5 = r3 * 5L
    val r4x5 = r4 * 5L

    // 17 bytes: up to 16 of message plus one for the appended 1. The buffer is reused for every
    // block.
    val block = ByteArray(17)

    var h0 = 0L
    var h1 = 0L
    var h2 = 0L
    var h3 = 0L
    var h4 = 0L

    var i = 0
    while (i < data.size) {
        var blockSize = Math.min(16, data.size - i)
        System.arraycopy(data, i, block, 0, blockSize)
        // A full block gets 1 in byte 16, which adds 2^128. A short block gets the 1 right after
        // its data and zeros up to byte 16; for example, a 5-byte tail holds data in 0 to 4, 1 in
        // 5 and zeros in 6 to 16. Empty data skips the loop, so the tag is just s.
        block[blockSize] = 1
        if (blockSize != 16) {
            blockSize++
            Arrays.fill(block, blockSize, 17, 0.toByte())
        }

        // Adds the block to h limb by limb. Byte 16 lands at bit 24 of limb 4, which is bit 128
        // overall.
        val t0 = h0 + (readUnsignedIntLe(block, 0) and mask26)
        val t1 = h1 + ((readUnsignedIntLe(block, 3) shr 2) and mask26)
        val t2 = h2 + ((readUnsignedIntLe(block, 6) shr 4) and mask26)
        val t3 = h3 + ((readUnsignedIntLe(block, 9) shr 6) and mask26)
        val t4 = h4 + (((readUnsignedIntLe(block, 12) shr 8) and mask26) or (block[16].toInt() shl 24).toLong())

        // Schoolbook product of h and r reduced mod p. Each limb adds the overflow above 26 bits
        // from the one before.
        val d0 = t4 * r1x5 + (t3 * r2x5 + (t2 * r3x5 + (t1 * r4x5 + t0 * r0)))
        val d1 = t4 * r2x5 + (t3 * r3x5 + (t2 * r4x5 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
        val d2 = t4 * r3x5 + (t3 * r4x5 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
        val d3 = t4 * r4x5 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
        val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)

        h4 = d4 and mask26
        // The carry out of limb 4 re-enters limb 0 multiplied by 5, and that sum's own carry moves
        // into limb 1.
        val carry = (d4 shr 26) * 5L + (d0 and mask26)
        i += 16
        h2 = d2 and mask26
        h3 = d3 and mask26
        h0 = carry and mask26
        h1 = (d1 and mask26) + (carry shr 26)
    }

    // Full carry propagation leaves every limb below 2^26 before the final comparison with p.
    val f2 = h2 + (h1 shr 26)
    val g2 = f2 and mask26
    val f3 = h3 + (f2 shr 26)
    val g3 = f3 and mask26
    val f4 = h4 + (f3 shr 26)
    val g4 = f4 and mask26
    val f0 = (f4 shr 26) * 5L + h0
    val g0 = f0 and mask26
    val g1 = (h1 and mask26) + (f0 shr 26)

    // m is g + 5 - 2^130, that is g - p. 67108864 is 2^26, the weight of bit 130 inside limb 4.
    val m0 = g0 + 5L
    val m1 = g1 + (m0 shr 26)
    val m2 = g2 + (m1 shr 26)
    val m3 = g3 + (m2 shr 26)
    val m4 = g4 + (m3 shr 26) - 67108864L

    // select h when h - p is negative, otherwise h - p
    val selectMask = m4 shr 63
    val inverseMask = selectMask.inv()

    val out1 = (g1 and selectMask) or (m1 and mask26 and inverseMask)
    val out2 = (g2 and selectMask) or (m2 and mask26 and inverseMask)
    val out3 = (g3 and selectMask) or (m3 and mask26 and inverseMask)

    // Repacks the 130-bit value into four 32-bit words and adds s word by word, passing each carry
    // (shr 32) to the next. The last word is cut to 32 bits, so the sum is taken mod 2^128.
    val w0 = readUnsignedIntLe(key, 16) +
            (((g0 and selectMask) or (m0 and mask26 and inverseMask) or (out1 shl 26)) and 0xFFFFFFFFL)
    val w1 = readUnsignedIntLe(key, 20) + (((out1 shr 6) or (out2 shl 20)) and 0xFFFFFFFFL) + (w0 shr 32)
    val w2 = readUnsignedIntLe(key, 24) + (((out2 shr 12) or (out3 shl 14)) and 0xFFFFFFFFL) + (w1 shr 32)
    val w3 = (readUnsignedIntLe(key, 28) +
            (((out3 shr 18) or (((g4 and selectMask) or (m4 and inverseMask)) shl 8)) and 0xFFFFFFFFL) +
            (w2 shr 32)) and 0xFFFFFFFFL

    // Writes the four words little-endian to form the 16-byte tag.
    val output = ByteArray(16)
    writeUnsignedIntLe(output, w0 and 0xFFFFFFFFL, 0)
    writeUnsignedIntLe(output, w1 and 0xFFFFFFFFL, 4)
    writeUnsignedIntLe(output, w2 and 0xFFFFFFFFL, 8)
    writeUnsignedIntLe(output, w3, 12)

    return output
}

fun defaultEmptyState(): StateCell {
    return androidx.compose.runtime.d.h(Unit, ComposeDefaults.neverEqualPolicy)
}

/**
 * True when current equals other, or when current is one parenthesised group whose trimmed inside
 * equals other. The first char must be an opening parenthesis, and depth may return to 0 only at
 * the last char. With other = a: ( a ) gives true, (a)(b) gives false because depth hits 0 early,
 * and (a gives false because depth ends at 1. An empty current returns false unless other is also
 * empty, and a null other never matches.
 */
fun matchesParenthesized(current: String, other: String?): Boolean {
    if (current == other) {
        return true
    } else if (current.isNotEmpty()) {
        var depth = 0
        var index = 0
        for (charAt in current) {
            if (index == 0 && charAt != '(') {
                return false
            }
            if (charAt == '(') {
                depth = depth.plus(1)
            } else if (charAt == ')') {
                depth = depth.minus(1)
                if (depth == 0 && index != current.length - 1) {
                    return false
                }
            }
            index = index.plus(1)
        }
        if (depth != 0) {
            return false
        } else {
            val inner = current.substring(1, current.length - 1)

            return inner.trim() == other
        }
    } else {
        return false
    }
}

/**
 * Deletes a file or a whole tree and returns true only if every entry went. The recursive call
 * comes before && so a failed child does not stop the rest from being tried. The directory itself
 * is deleted last, after its children. A directory whose listFiles returns null is left untouched
 * and gives false.
 */
fun deleteRecursively(file: File): Boolean {
    if (file.isDirectory) {
        val children: Array<File>? = file.listFiles()
        if (children == null) {
            return false
        } else {
            var allDeleted = true
            for (child in children) {
                allDeleted = deleteRecursively(child) && allDeleted
            }
            return file.delete() && allDeleted
        }
    } else {
        return file.delete()
    }
}

/**
 * Binary search for the paragraph whose half-open range [startIndex, endIndex) holds index. The
 * list must be non-empty, since last() throws otherwise, and sorted by range. An index past the
 * last end is reported, but the search still runs. With [0,5) and [5,9), index 6 first checks
 * [0,5), moves right and returns 1. When no range holds index, the negative -(insertion point + 1)
 * is reported and still returned.
 */
fun findParagraphIndex(index: Int, list: List<ParagraphEntry>): Int {
    val lastEnd = list.last().endIndex
    if (index > list.last().endIndex) {
        ErrorReporter.report("Index $index should be less or equal than last line's end $lastEnd")
    }
    var high = list.size - 1
    var low = 0
    var found = 0
    while (true) {
        if (low > high) {
            found = -(low + 1)
            break
        }
        found = (low + high) ushr 1
        val paragraph = list[found]
        val cmp = if (paragraph.startIndex > index) {
            1
        } else if (paragraph.endIndex <= index) {
            -1
        } else {
            0
        }
        if (cmp < 0) {
            low = found + 1
            continue
        }
        if (cmp <= 0) {
            break
        }
        high = found - 1
    }
    if (found >= 0 && found < list.size) {
        return found
    }
    ErrorReporter.report(
        "Found paragraph index $found should be in range [0, " + list.size + ").\nDebug info: index=" + index +
                ", paragraphs=[" + ListFormatter.join(list, null, ParagraphFormatters.info, 31) + ']'
    )
    return found
}

fun binarySearchParagraph(index: Int, bbList: List<ParagraphEntry>): Int {
    var start = 0
    var end = bbList.size - 1

    while (start <= end) {
        val mid = (start + end) ushr 1
        val midVal = bbList[mid]
        val cmp = if (midVal.startLine > index) {
            1
        } else if (midVal.endLine <= index) {
            -1
        } else {
            0
        }
        if (cmp < 0) {
            start = mid + 1
        } else if (cmp > 0) {
            end = mid - 1
        } else {
            return mid // key found
        }
    }
    return -(start + 1) // key not found
}

/**
 * Finds the entry whose vertical band [top, bottom) holds y. y at or below 0 gives 0, and y at or
 * past the last bottom gives the last index; the list must be non-empty. With bands [0,20) and
 * [20,45), y = 30 moves right past band 0 and returns 1. A y that falls in a gap between bands
 * gives -(insertion point + 1).
 */
fun findLineIndexForY(list: ArrayList<ParagraphEntry>, y: Float): Int {
    if (y <= 0.0f) {
        return 0
    }
    if (y >= list.last().bottom) {
        return list.lastIndex
    }
    var low = 0
    var high = list.size - 1

    while (low <= high) {
        val mid = (low + high) ushr 1

        val paragraph = list[mid]

        val cmp = if (paragraph.top > y) {
            1
        } else if (paragraph.bottom <= y) {
            -1
        } else {
            0
        }

        if (cmp < 0) {
            low = mid + 1
        } else if (cmp > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

/**
 * Calls action for each non-empty paragraph, starting at the one that holds the range start and
 * stopping at the first whose startIndex reaches the range end. With range 3 to 12 over [0,5),
 * [5,5), [5,12) and [12,20), it visits 0, skips the empty 1, visits 2 and stops at 3.
 */
fun forEachParagraphInRange(list: ArrayList<ParagraphEntry>, range: Long, action: ActionCallbackState) {
    var i = findParagraphIndex(RangePacking.start(range), list)
    val size = list.size

    while (i < size) {
        val paragraph = list[i]

        if (paragraph.startIndex >= RangePacking.end(range)) {
            break
        }

        if (paragraph.startIndex != paragraph.endIndex) {
            action.invoke(paragraph)
        }

        i++
    }
}

/**
 * Takes the key for index from baselineShift, measures the item under constraints, and bundles the
 * placeables, key, span and the remaining placement arguments into a MeasuredListItem.
 */
fun createParagraphLayout(
    measurer: ItemMeasureScope,
    index: Int,
    constraints: Long,
    baselineShift: ItemKeyProvider,
    startFontSize: Long,
    start: ItemPlacementSpec,
    end: HorizontalAlign,
    textDecoration: VerticalAlign,
    textRange: LayoutDirectionValue,
    isReversed: Boolean,
    span: Int
): MeasuredListItem {
    val key = baselineShift.keyAt(index)
    val placeables = measurer.measure(index, constraints)

    return MeasuredListItem(index, span, placeables, startFontSize, key, start, end, textDecoration, textRange, isReversed)
}

/**
 * Follows focusNode's node to its layout node, owner and host view, stopping quietly at the first
 * null link.
 */
fun clearFocus(focusNode: FocusNodeHolder) {
    val layoutNode = focusNode.node.layoutNode
    if (layoutNode != null) {
        val owner = layoutNode.owner
        if (owner != null) {
            val hostView = owner.hostView
            if (hostView != null) {
                hostView.focusOwner
            }
        }
    }
}

/**
 * Reads image info for lpsust with the usual mapping. A missing device id gives USS-C0201 with no
 * request sent, 200 is parsed into the result, another status gives the server code or USS-C0200
 * when that is empty, and a NetworkException gives USS-C0203. Unlike uploadImageInfo, a
 * ParseException is not caught here, and no usage is saved.
 */
fun fetchImageInfo(context: Context, lpsust: String?): ImageInfoResult {
    val result = ImageInfoResult()
    val deviceId = DeviceInfoHelper.getDeviceId(context)
    if (deviceId == null) {
        result.errorCode = "USS-C0201"
        return result
    }

    val formBody = arrayOfNulls<String>(8).apply {
        this[0] = "deviceidtype"
        this[1] = DeviceInfoHelper.getDeviceIdType()
        this[2] = "deviceid"
        this[3] = deviceId
        this[4] = "lpsust"
        this[5] = lpsust
        this[6] = "realm"
        this[7] = null
    }

    val header = HashMap<String, String>()
    header["Content-Type"] = "application/x-www-form-urlencoded"
    try {
        val response = ServerRequester.post(2, "uki/1.0/getimageinfo", formBody, header)

        if (response.statusCode == 200) {
            ResponseParser.parseImageInfo(response, result)
        } else {
            val errorCode = ResponseParser.parseErrorCode(response)
            if (TextUtils.isEmpty(errorCode)) {
                result.errorCode = "USS-C0200"
            } else {
                result.errorCode = errorCode
            }
        }
    } catch (e: NetworkException) {
        result.errorCode = "USS-C0203"
    }
    return result
}

/**
 * Collects the toolbar's direct TextView children whose text equals charSequence under
 * TextUtils.equals. Views nested deeper are not searched, and the result may be empty.
 */
fun findTextViewsByText(toolbar: MaterialToolbar, charSequence: CharSequence?): ArrayList<TextView> {
    val arrayList = ArrayList<TextView>()
    for (i in 0 until toolbar.childCount) {
        val childAt = toolbar.getChildAt(i)
        if (childAt is TextView && TextUtils.equals(childAt.text, charSequence)) {
            arrayList.add(childAt)
        }
    }
    return arrayList
}

/**
 * Any string containing @ is treated as email, and everything else, null included, as msisdn; no
 * further format check is made.
 */
fun detectContactType(s: String?): String {
    return if (s != null && s.contains("@")) "email" else "msisdn"
}

/** Java's SecureLockUtilsKt.listOf(x): the one-element list of wrapSingleton. */
@JvmName("listOf")
@Suppress("UNCHECKED_CAST")
fun <T> singletonListOf(o: T): List<T> = wrapSingleton(o) as List<T>

/** Java's getCurrentAccountName: the name of the first account of the app's type (getAccountName). */
fun getCurrentAccountName(context: Context): String? = getAccountName(context)

/** A packed text range (start in the high 32 bits, end in the low 32): its start. */
@JvmName("start")
fun packedRangeStart(range: Long): Int = (range shr 32).toInt()

/** A packed text range: its end. */
@JvmName("end")
fun packedRangeEnd(range: Long): Int = (range and 0xFFFFFFFFL).toInt()

/** A packed text range: its length, end minus start. */
@JvmName("length")
fun packedRangeLength(range: Long): Int = packedRangeEnd(range) - packedRangeStart(range)

/** A packed text range is collapsed when start and end are the same. */
@JvmName("isCollapsed")
fun packedRangeCollapsed(range: Long): Boolean = packedRangeStart(range) == packedRangeEnd(range)

// The trusted-place map screen's parts (TrustedPlacesScreen, GpsPermissionGate, GeofenceAddDialog): camera state, the map, slider colours and parts, and their callbacks.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.motorola.motoaccount

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.IntentSender
import android.util.Log
import android.view.ViewGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.motorola.securityhub.R
import com.motorola.securityhub.securelock.model.SecureLockProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The map's camera position as Compose state (Maps Compose's CameraPositionState, which is not on the class path). */
class MapCameraState(position: CameraPosition) {
    @JvmField
    val positionState: MutableState<Any?> = mutableStateOf(position)

    /**
     * The getter casts the cell back to CameraPosition, so writing any other type into
     * positionState directly makes the next read throw ClassCastException.
     */
    var position: CameraPosition
        get() = positionState.value as CameraPosition
        set(value) {
            positionState.value = value
        }
}

typealias ObservedStateCell = MutableState<Any?>

/** A suspend (CoroutineScope) -> Unit block as LaunchedEffect runs it. */
typealias TwoArgCallback = Function2<Any?, Any?, Any?>

/** Moves the camera to the user's location once it is known (zoom 17). */
class CameraSync(private val location: State<*>, private val camera: MutableState<Any?>, private val unused: Any?) : TwoArgCallback {
    // Both arguments are ignored and Unit is returned at once, so as a LaunchedEffect block it
    // never suspends; the camera is written only when location holds a UserLocation with a
    // non-null latLng, otherwise it keeps its position.
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val latLng = (location.value as UserLocation?)?.latLng
        if (latLng != null) {
            (camera.value as MapCameraState).position = CameraPosition(latLng, 17.0f, 0.0f, 0.0f)
        }
        return Unit
    }
}

/** The map's properties: whether the my-location layer is on. */
class MapOptions(@JvmField val isMyLocationEnabled: Boolean, mask: Int)

/** Callbacks of the map screen without arguments; kind 14: the map finished loading. */
class MapCallback(private val kind: Int) : () -> Unit {
    /**
     * kind only appears in the log text, and no other work is done when the map reports it has
     * loaded.
     */
    override fun invoke() {
        Log.d("MotoSecure>>", "TrustedPlaces>> - map loaded ($kind)")
    }
}

/** Map content; kind 5: the marker and the dashed circle of the slider's radius around the camera target (MarkerCircleContent). */
fun MapLayerContent(kind: Int, cameraState: MutableState<Any?>, radius: MutableFloatState): Any {
    // The lambda reads the camera target and the radius when it composes, not when MapLayerContent
    // is called, so each recomposition draws the marker and circle at the current target with the
    // current slider radius.
    val content: @Composable () -> Unit = {
        MarkerCircleContent((cameraState.value as MapCameraState).position.target, radius.floatValue).invoke(currentComposer, 0)
    }
    // Returned as Any; GoogleMapCore takes content as Any? and invokes it through lambdaAs as a
    // @Composable () -> Unit, so this value must keep that shape.
    return content
}

/**
 * The map (a MapView) with its camera two-way bound to [cameraState]: the user's pans write the
 * state, changes to the state move the camera. [content] is composed with the map in MapOverlays.LOCAL_MAP.
 */
@Composable
fun GoogleMapCore(
    modifier: Modifier,
    cameraState: MapCameraState,
    options: MapOptions?,
    onMapLoaded: Function0<*>?,
    content: Any?
) {
    // Stays null until getMapAsync delivers the GoogleMap; the camera and my-location effects
    // below start only once it is set, and content sees null in LOCAL_MAP until then.
    var map by remember { mutableStateOf<GoogleMap?>(null) }
    val context = LocalContext.current
    // Created once per composition and put straight into the resumed state; MapView needs
    // onCreate, onStart and onResume in that order, and onDispose undoes them in reverse.
    val mapView = remember {
        MapView(context).apply {
            // Without Play services (no version entry, no maps renderer) the map stays blank and
            // the screen's own composables still run.
            try {
                onCreate(null)
                onStart()
                onResume()
            } catch (e: RuntimeException) {
                Log.w("MotoSecure>>", "TrustedPlaces>> - map unavailable", e)
            }
        }
    }
    // Keyed on the remembered mapView, so the effect runs once while the composable stays. The
    // first camera move copies the state into the map; after that the idle listener copies the map
    // back into the state each time a pan or zoom settles.
    DisposableEffect(mapView) {
        mapView.getMapAsync { googleMap ->
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraState.position))
            // Writing on idle rather than on every camera move changes the state once per gesture;
            // the write restarts the target effect below, whose equality check keeps it from
            // moving the camera again.
            googleMap.setOnCameraIdleListener { cameraState.position = googleMap.cameraPosition }
            googleMap.setOnMapLoadedCallback { onMapLoaded?.invoke() }
            // Setting map triggers a recomposition, and that pass starts the effects that need a
            // GoogleMap.
            map = googleMap
        }
        // Runs when GoogleMapCore leaves the composition; the view is destroyed, so a later entry
        // remembers and starts a fresh MapView.
        onDispose {
            mapView.onPause()
            mapView.onStop()
            mapView.onDestroy()
        }
    }
    // factory just returns the remembered view, so recompositions reuse the same MapView; full
    // width and a 320 dp height are added after the caller's modifier.
    AndroidView(factory = { mapView }, modifier = modifier.fillMaxWidth().height(320.dp))
    val current = map
    if (current != null) {
        val target = cameraState.position
        // Keyed on the target: every new CameraPosition written into the state restarts this
        // effect.
        LaunchedEffect(current, target) {
            // CameraPosition compares by value, so after the idle listener writes the map's own
            // position back the two are equal and no move happens, which keeps the two directions
            // from looping.
            if (current.cameraPosition != target) {
                current.moveCamera(CameraUpdateFactory.newCameraPosition(target))
            }
        }
        // A null options counts as the layer being off.
        val myLocation = options?.isMyLocationEnabled == true
        LaunchedEffect(current, myLocation) {
            // Enabling the my-location layer throws SecurityException without a location
            // permission; the error is logged and the map keeps working without the layer.
            try {
                current.isMyLocationEnabled = myLocation
            } catch (e: SecurityException) {
                Log.w("MotoSecure>>", "TrustedPlaces>> - my location layer", e)
            }
        }
    }
    // content is composed even before the map is ready, so whatever reads LOCAL_MAP sees null
    // until getMapAsync has delivered.
    if (content != null) {
        CompositionLocalProvider(MapOverlays.LOCAL_MAP provides current) {
            // Any content that is not a @Composable () -> Unit, such as the one MapLayerContent
            // returns, fails at this cast.
            lambdaAs<@Composable () -> Unit>(content)()
        }
    }
}

/** DpSize packing of the slider thumb. */
object SizePacking {
    /**
     * Puts the raw IEEE bits of width in the high 32 bits and height in the low 32; the mask stops
     * a sign-extended height from filling the high half. Example: width 20f and height 20f, each
     * 0x41A00000, give 0x41A0000041A00000.
     */
    @JvmStatic
    fun dpSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * Inverse of dpSize: each half is read back as a float and wrapped as dp, so
     * 0x41A0000041A00000 gives DpSize(20.dp, 20.dp).
     */
    @JvmStatic
    fun unpack(packed: Long): DpSize = DpSize(SizeMath.width(packed).dp, SizeMath.height(packed).dp)
}

object SizeMath {
    /**
     * The shift brings the high 32 bits down and toInt keeps exactly those bits.
     */
    @JvmStatic
    fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /**
     * toInt drops the high half, leaving the height's bits.
     */
    @JvmStatic
    fun height(packed: Long): Float = Float.fromBits(packed.toInt())
}

fun ValueRange(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive

/** Packed colours of the slider (16L is Color.Unspecified). */
object Palette {
    /**
     * Color.value is the packed 64-bit ULong form; toLong keeps the same bits, and packed() below
     * turns them back into the same Color.
     */
    @JvmField
    val inactiveGray: Long = Color.LightGray.value.toLong()

    @JvmField
    val clear: Long = Color.Transparent.value.toLong()
}

/** An ARGB colour as a packed Compose colour. */
fun ValueFactory.color(argb: Long): Long = Color(argb.toInt()).value.toLong()

typealias ColorSchemeValues = ColorScheme


/** The Material3 slider colours of a colour scheme, packed. */
class SliderDefaultsValues(scheme: ColorScheme) {
    /**
     * Each field is a packed Color, in the order SliderPalette takes them; copy(alpha) keeps the
     * RGB and replaces alpha, so every disabled part uses onSurface at 0.38 except the inactive
     * track, which uses 0.12.
     */
    val thumbColor: Long = scheme.primary.value.toLong()
    val activeTrackColor: Long = scheme.primary.value.toLong()
    val activeTickColor: Long = scheme.onPrimary.copy(alpha = 0.38f).value.toLong()
    val inactiveTrackColor: Long = scheme.surfaceVariant.value.toLong()
    val inactiveTickColor: Long = scheme.onSurfaceVariant.copy(alpha = 0.38f).value.toLong()
    val disabledThumbColor: Long = scheme.onSurface.copy(alpha = 0.38f).value.toLong()
    val disabledActiveTrackColor: Long = scheme.onSurface.copy(alpha = 0.38f).value.toLong()
    val disabledActiveTickColor: Long = scheme.onSurface.copy(alpha = 0.38f).value.toLong()
    val disabledInactiveTrackColor: Long = scheme.onSurface.copy(alpha = 0.12f).value.toLong()
    val disabledInactiveTickColor: Long = scheme.onSurface.copy(alpha = 0.38f).value.toLong()
}

object SliderStyles {
    /**
     * Builds a new value set on each call; nothing is cached between calls.
     */
    @JvmStatic
    fun defaultColors(scheme: ColorScheme): SliderDefaultsValues = SliderDefaultsValues(scheme)
}

/**
 * Reverses value.toLong(): Color(ULong) takes the same 64 bits, so colours round-trip unchanged,
 * colour space bits included.
 */
private fun packed(value: Long): Color = Color(value.toULong())

/**
 * Arguments map one to one onto the SliderColors constructor: thumb, the four enabled track and
 * tick colours, then the five disabled ones.
 */
fun SliderPalette(
    thumb: Long, activeTrack: Long, activeTick: Long, inactiveTrack: Long, inactiveTick: Long,
    disabledThumb: Long, disabledActiveTrack: Long, disabledActiveTick: Long, disabledInactiveTrack: Long,
    disabledInactiveTick: Long
): SliderColors = SliderColors(
    packed(thumb), packed(activeTrack), packed(activeTick), packed(inactiveTrack), packed(inactiveTick),
    packed(disabledThumb), packed(disabledActiveTrack), packed(disabledActiveTick), packed(disabledInactiveTrack),
    packed(disabledInactiveTick)
)

/** Value callbacks of the map screen; kind 2: the slider writes the radius. */
class RadiusUpdater(private val kind: Int, private val radius: MutableFloatState) : ActionCallbackState {
    // Any Number is accepted, so the slider's Float as well as an Int or Double is converted; a
    // non-number throws ClassCastException. Writing floatValue recomposes readers of the radius,
    // such as the circle content built in MapLayerContent.
    override fun invoke(value: Any?): Any {
        radius.floatValue = (value as Number).toFloat()
        return Unit
    }
}

/** The slider's thumb of the packed DpSize. */
fun SliderThumb(size: Long, interactionSource: MutableInteractionSource): Any {
    // LocalSliderColors is read when the thumb composes, so inside SliderCore it uses the slider's
    // colours; with no colours provided it falls back to the default thumb colours.
    val thumb: @Composable (SliderState) -> Unit = {
        val colors = LocalSliderColors.current
        if (colors != null) {
            // The size is unpacked on every composition, e.g. 0x41A0000041A00000 draws a 20 by 20
            // dp thumb.
            SliderDefaults.Thumb(interactionSource = interactionSource, colors = colors, thumbSize = SizePacking.unpack(size))
        } else {
            SliderDefaults.Thumb(interactionSource = interactionSource, thumbSize = SizePacking.unpack(size))
        }
    }
    return thumb
}

/** The slider's track of the given height in dp. */
fun SliderTrack(height: Float): Any {
    // The SliderState passed in carries the current value and range that the track uses to split
    // active from inactive; height only sets the track's height modifier.
    val track: @Composable (SliderState) -> Unit = { state ->
        val colors = LocalSliderColors.current
        if (colors != null) {
            SliderDefaults.Track(sliderState = state, modifier = Modifier.height(height.dp), colors = colors)
        } else {
            SliderDefaults.Track(sliderState = state, modifier = Modifier.height(height.dp))
        }
    }
    return track
}

/** Material3 Slider with thumb and track; enabled as given. */
@Composable
fun SliderCore(
    value: Float, onValueChange: ActionCallbackState, modifier: Modifier, enabled: Boolean, colors: SliderColors,
    interactionSource: MutableInteractionSource, thumb: Any, track: Any, valueRange: ClosedFloatingPointRange<Float>
) {
    // Providing the colours here lets the thumb and track lambdas, which are built without them,
    // draw in the same colours as the slider itself.
    CompositionLocalProvider(LocalSliderColors provides colors) {
    androidx.compose.material3.Slider(
        value = value,
        onValueChange = { onValueChange.invoke(it) },
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
        thumb = lambdaAs<@Composable (SliderState) -> Unit>(thumb),
        track = lambdaAs<@Composable (SliderState) -> Unit>(track),
        valueRange = valueRange
    )
    }
}

/** The colours SliderCore was given, for the track lambda. */
val LocalSliderColors = staticCompositionLocalOf<SliderColors?> { null }

/** Shows or hides a dialog: kind 1 shows it, kind 2 hides it. */
class DialogToggle(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Writes a Boolean into the cell: only kind 1 gives true, so kind 2 and any other kind
        // hide the dialog.
        state.value = kind == 1
    }
}

/** After a place is added: kind 0 returns to the trusted places list. */
class ExitHandler(private val kind: Int, private val activity: Activity, private val snackbarHostState: SnackbarController) :
    ActionCallbackState {
    /**
     * setResult carries no data Intent, so the caller learns only that the activity ended with
     * RESULT_OK; the value passed in is not read.
     */
    override fun invoke(value: Any?): Any {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        return Unit
    }
}

class TrustedPlacesRestarter(
    private val viewModel: TrustedNetworkViewModel,
    private val contentResolver: ContentResolver,
    private val snackbarHostState: SnackbarController,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Compose calls this to rerun TrustedPlacesScreen alone; or-ing in bit 1 sets the force flag,
     * so the rerun does not skip.
     */
    override fun invoke(composer: Composer, unused: Int) {
        TrustedPlacesScreen(viewModel, contentResolver, snackbarHostState, composer, RestartFlags.updateChangedFlags(changed or 1))
    }
}

/** Settings-check results; kind 4: asks the user to turn location on when the check can be resolved. */
class LocationSettingsListener(private val kind: Int, private val activity: Activity) : OnCompleteListener<LocationSettingsResponse> {
    /**
     * A successful task has no exception and nothing happens; only a ResolvableApiException opens
     * the system dialog, and any other failure passes without action.
     */
    override fun onComplete(task: Task<LocationSettingsResponse>) {
        val error = task.exception
        if (error is ResolvableApiException) {
            try {
                // The user's answer comes back to the activity's onActivityResult under request
                // code 1001, so the activity has to match that code.
                error.startResolutionForResult(activity, LOCATION_SETTINGS_REQUEST)
            } catch (e: IntentSender.SendIntentException) {
                Log.w("MotoSecure>>", "TrustedPlaces>> - location settings", e)
            }
        }
    }

    companion object {
        const val LOCATION_SETTINGS_REQUEST = 1001
    }
}

/** The location permission request for the map screen's view model. */
object PermissionUi {
    @JvmStatic
    fun permissionRequest(viewModel: MapViewModel, headerResId: Int, enabled: Boolean, composer: Composer, changed: Int) {
        // Forwards with changed flags of 0, so LocationPermissionScreen compares its arguments
        // itself instead of relying on the caller's flags.
        ComposeUiHelpers.LocationPermissionScreen(viewModel, headerResId, enabled, composer, 0)
    }
}

class PermissionGateRestarter(
    private val viewModel: TrustedNetworkViewModel,
    private val mapViewModel: MapViewModel,
    private val contentResolver: ContentResolver,
    private val activity: androidx.activity.ComponentActivity,
    private val snackbarHostState: SnackbarController,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Reruns GpsPermissionGate with the same arguments and the force bit set, as
     * TrustedPlacesRestarter does for its screen.
     */
    override fun invoke(composer: Composer, unused: Int) {
        GpsPermissionGate(
            viewModel, mapViewModel, contentResolver, activity, snackbarHostState, composer,
            RestartFlags.updateChangedFlags(changed or 1)
        )
    }
}

/** A coroutine scope kept by a composition and cancelled when it leaves. */
class ScopeHandle(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    /**
     * Cancelling both on forget and on abandon covers a composition that drops the value and one
     * discarded before it was remembered, so inserts launched from the add dialog stop with it.
     */
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

/**
 * The add-place dialog: a name field, Cancel and Add. Add refuses an empty name or one already used
 * by a trusted place, else stores the place (camera target and radius) and exits.
 */
fun GeofenceDialogContent(
    radius: Float,
    activity: Activity,
    contentResolver: ContentResolver,
    lng: LatLng,
    scope: ScopeHandle,
    onDismiss: NoArgCallback,
    onExit: ActionCallbackState,
    geofenceName: MutableState<Any?>,
    viewModel: TrustedNetworkViewModel,
    existingGeofenceErrorMessage: String,
    nameEmptyErrorMessage: String
): Any {
    // error and saving are remembered inside the dialog content and reset whenever it is composed
    // anew; the typed name lives in geofenceName, which the caller owns.
    val content: @Composable () -> Unit = {
        var error by remember { mutableStateOf<String?>(null) }
        var saving by remember { mutableStateOf(false) }
        Card {
            Column(Modifier.padding(24.dp)) {
                Text(activity.getString(R.string.add_trusted_place))
                // Typing clears the error, so a message from the last Add does not stay on an
                // edited name.
                OutlinedTextField(
                    value = geofenceName.value as String,
                    onValueChange = {
                        geofenceName.value = it
                        error = null
                    },
                    singleLine = true,
                    label = { Text(activity.getString(R.string.trusted_place_name)) },
                    isError = error != null,
                    supportingText = error?.let { message -> { Text(message) } },
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                )
                Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
                    // Cancel only calls onDismiss; geofenceName keeps what was typed.
                    TextButton(onClick = { onDismiss() }) { Text(activity.getString(android.R.string.cancel)) }
                    TextButton(onClick = {
                        val name = (geofenceName.value as String).trim()
                        if (name.isEmpty()) {
                            error = nameEmptyErrorMessage
                        } else if (!saving) {
                            saving = true
                            scope.scope.launch {
                                // The query, insert and geofence update run on Dispatchers.IO;
                                // after withContext returns, the code resumes in the scope's own
                                // context, where the UI state is written.
                                val added = withContext(Dispatchers.IO) {
                                    insertPlace(contentResolver, name, lng, radius).also { stored ->
                                        // registers the new place as a geofence (true: with the permission check)
                                        if (stored) viewModel.repository.updateGeofences(true, null, false)
                                    }
                                }
                                // On success the dialog is closed before onExit finishes the
                                // activity; any false result shows the duplicate-name message,
                                // including an insert that returned null.
                                if (added) {
                                    onDismiss()
                                    onExit.invoke(name)
                                } else {
                                    error = existingGeofenceErrorMessage
                                }
                                // Reset on both paths, so Add works again after an error.
                                saving = false
                            }
                        }
                    }) { Text(activity.getString(android.R.string.ok)) }
                }
            }
        }
    }
    return content
}

/** Stores a trusted place unless one of that name exists; true when stored. */
private fun insertPlace(contentResolver: ContentResolver, name: String, lng: LatLng, radius: Float): Boolean {
    // The name goes in as a selection argument, not spliced into the SQL, and must match exactly;
    // a null cursor counts as no match. use closes the cursor on both paths, including the early
    // return.
    contentResolver.query(SecureLockProvider.trusted_places_uri, arrayOf("_id"), "name = ?", arrayOf(name), null)?.use {
        if (it.count > 0) return false
    }
    val values = ContentValues()
    values.put("name", name)
    values.put("latitude", lng.latitude)
    values.put("longitude", lng.longitude)
    values.put("radius", radius)
    values.put("transition", GeofenceHelper.UNKNOWN)
    values.put("is_registered", 0)
    // insert returns null when the provider does not add the row, which yields false just as a
    // name match does.
    return contentResolver.insert(SecureLockProvider.trusted_places_uri, values) != null
}

class GeofenceDialogRestarter(
    private val viewModel: TrustedNetworkViewModel,
    private val contentResolver: ContentResolver,
    private val lng: LatLng,
    private val radius: Float,
    private val snackbarHostState: SnackbarController,
    private val onDismiss: NoArgCallback,
    private val onExit: ActionCallbackState,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Reruns GeofenceAddDialog with the same arguments and the force bit set.
     */
    override fun invoke(composer: Composer, unused: Int) {
        GeofenceAddDialog(
            viewModel, contentResolver, lng, radius, snackbarHostState, onDismiss, onExit, composer,
            RestartFlags.updateChangedFlags(changed or 1)
        )
    }
}

/** ButtonDefaults.buttonColors(containerColor) with the other colours at their defaults. */
@Composable
fun buttonColorsCore(containerColor: Long): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = packed(containerColor))

/** Modifier.shadow(elevation dp, shape) without clipping, in the default shadow colours. */
fun shadowOf(modifier: Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.shadow(elevation.dp, shape)

/** The pointer changes of a gesture event (PointerEvent.changes). */
val TouchGestureState.changes: Any?
    get() = pointers

typealias FlowItem = androidx.compose.ui.input.pointer.PointerInputChange

/** PointerType as its int: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser. */
val androidx.compose.ui.input.pointer.PointerInputChange.pointerType: Int
    get() = when (type) {
        // Unknown and any other PointerType fall to the else branch and map to 0.
        androidx.compose.ui.input.pointer.PointerType.Touch -> 1
        androidx.compose.ui.input.pointer.PointerType.Mouse -> 2
        androidx.compose.ui.input.pointer.PointerType.Stylus -> 3
        androidx.compose.ui.input.pointer.PointerType.Eraser -> 4
        else -> 0
    }

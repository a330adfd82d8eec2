@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, androidx.compose.runtime.InternalComposeApi::class)

package com.motorola.motoaccount

import android.content.Context
import android.content.Intent
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.UserManager
import android.text.format.DateFormat
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.motorola.securityhub.R
import java.io.Serializable
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.Pair
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

// The decompiled names of the real text-font types.
typealias FontWeightSpec = androidx.compose.ui.text.font.FontWeight
typealias FontSettings = androidx.compose.ui.text.font.FontVariation.Settings
// The decompiled names of the RecyclerView scroll helpers and the coroutine context types.
typealias RecyclerState = androidx.recyclerview.widget.RecyclerView.State
typealias ScrollOrientation = androidx.recyclerview.widget.OrientationHelper
typealias ContextElements = kotlin.coroutines.CoroutineContext
typealias JobHandle = kotlinx.coroutines.Job
typealias UiModifier = androidx.compose.ui.Modifier
// A no-argument action under its decompiled name.
typealias Action0 = ActionCallback
// The Material3 colour scheme; its surface colour packed as the decompiled code reads it.
typealias ColorPalette = androidx.compose.material3.ColorScheme
/**
 * Reinterprets the packed ULong colour bits as a signed Long without changing any bit, which is
 * the form passed to CommonUtils.compositeOver in switchColors.
 */
private val ColorPalette.surfaceColor: Long get() = surface.value.toLong()
// A provided CompositionLocal value, as ProvideLocals takes it.
typealias ProvidedLocal = androidx.compose.runtime.ProvidedValue<*>
// The firmware security verdict; its rating is the score, 0 best to 3 worst.
typealias SecurityLevel = SafetyResult
private val SafetyResult.rating: Int get() = securityScore

/**
 * These wrappers expose the OrientationHelper getters and the Job isActive property with call
 * syntax, which is how the scroll and job helpers below read them.
 */
private fun ScrollOrientation.decoratedStart(v: View): Int = getDecoratedStart(v)
private fun ScrollOrientation.decoratedEnd(v: View): Int = getDecoratedEnd(v)
private fun ScrollOrientation.startAfterPadding(): Int = getStartAfterPadding()
private fun ScrollOrientation.totalSpace(): Int = getTotalSpace()
private fun JobHandle.isActive(): Boolean = isActive

/**
 * Subclasses must implement all fourteen abstract offset, drag, fling, margin and fraction
 * queries. The companion helpers need no instance and use none of them.
 */
abstract class SecurityHubUtils3 {

    abstract fun getVerticalOffset(): Int

    abstract fun shouldDismiss(child: View, yvel: Float): Boolean

    abstract fun isFlingAllowed(yvel: Float): Boolean

    abstract fun shouldSettle(yvel: Float, relativeTouchPos: Float): Boolean

    abstract fun getMinOffset(): Int

    abstract fun getMaxOffset(): Int

    abstract fun getCurrentOffset(): Int

    abstract fun canDragView(view: View): Boolean

    abstract fun getViewOffset(firstChild: View): Int

    abstract fun getScrollRange(v: CoordinatorLayout): Int

    abstract fun getHorizontalOffset(): Int

    abstract fun applyMargins(lp: ViewGroup.MarginLayoutParams, w: Int, h: Int)

    abstract fun getMarginSpan(lp: ViewGroup.MarginLayoutParams): Int

    abstract fun getFractionForIndex(index: Int): Float

    companion object {
        /**
         * NO_FLAG and FLAG_OFF hold the same value, so a check against either one matches the
         * other.
         */
        const val NO_FLAG: Int = 0
        const val FLAG_OFF: Int = 0

        /**
         * A single CapacityHint built with 12 is created when the companion loads, and every
         * caller shares that instance.
         */
        @JvmField
        val DEFAULT_HINT: CapacityHint = CapacityHint(12)

        /**
         * The three entries are matched by index with MAGISK_PATH_FLAGS below.
         */
        @JvmField
        val MAGISK_PATHS: Array<String> = arrayOf("magisk", "core/mirror", "core/img")

        /**
         * It has the same length as MAGISK_PATHS, so flag i can pair with path i. Every entry
         * starts false. Because the array is shared and mutable, a write by any caller is seen by
         * all readers.
         */
        @JvmField
        val MAGISK_PATH_FLAGS: BooleanArray = BooleanArray(3)

        // Marker for removed entries in an IntSparseArray
        @JvmField
        val lock: Any = Any()

        @JvmStatic
        fun setStackSlot(frame: OperationBuffer, slot: Int, value: Any?) {
            // The base index is objectArgsSize minus the object count of the last pushed op, so
            // slot 0 is that op's first object argument. For example, with objectArgsSize 5 and a
            // top op holding 2 objects, the base is 3 and slot 1 writes index 4.
            frame.objectArgs[frame.objectArgsSize - frame.opCodes[frame.opCodesSize - 1].objectCount + slot] = value
        }

        @JvmStatic
        fun setTwoStackSlots(
            frame: OperationBuffer, firstSlot: Int, firstValue: Any?, secondSlot: Int, secondValue: Any?
        ) {
            // The base is computed once and both slots are offsets from it, the same way
            // setStackSlot addresses a single slot.
            val base = frame.objectArgsSize - frame.opCodes[frame.opCodesSize - 1].objectCount
            val args = frame.objectArgs
            args[firstSlot + base] = firstValue
            args[base + secondSlot] = secondValue
        }

        @JvmStatic
        fun throwIfFailure(parent: Any?) {
            // awaitClose runs each resumed continuation result through this check before acting on
            // it.
            KotlinResults.throwOnFailure(parent)
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Any {
            // This is the counterpart of throwIfFailure: it wraps an exception as an Any result
            // value instead of throwing it.
            return KotlinResults.createFailure(exception)
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex is treated as an exclusive end, so toIndex equal to size passes and only
            // larger values throw. Negative values are not checked here.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun computeScrollPosition(
            state: RecyclerState,
            orientationHelper: ScrollOrientation,
            startChild: View?,
            endChild: View?,
            layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean
        ): Int {
            // No attached children, an empty adapter or a missing anchor child yields 0, which
            // puts the scrollbar at the start.
            if (layoutManager.childCount == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
                return 0
            }
            // min and max make the result independent of which of the two children is passed as
            // start, which matters once the layout is reversed.
            val minPosition: Int = min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
            val maxPosition: Int = max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
            // In a reversed layout the items counted are those after the last visible one. For
            // example, with 20 items and visible positions 5 to 9, that is 20 - 9 - 1 = 10.
            // Unreversed, it is simply the first visible position, 5.
            val itemsBefore: Int = if (reverseLayout) {
                max(0, state.getItemCount() - maxPosition - 1)
            } else {
                max(0, minPosition)
            }
            // Without smooth scrolling the position is counted in items, to match the item-count
            // values that computeScrollExtent and computeScrollRange return in the same mode.
            if (!smoothScrollbarEnabled) {
                return itemsBefore
            }
            // The position is the average pixel size per visible item times the items before, plus
            // how far the first child sits above the padded start. For example, 5 items over 500
            // px gives 100 px each; 5 items before plus a first child starting 30 px above the
            // padding gives 5 * 100 + 30 = 530.
            val laidOutArea: Int = abs(orientationHelper.decoratedEnd(endChild) - orientationHelper.decoratedStart(startChild))
            val itemRange: Int = abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            val laidOutAreaPerItem = laidOutArea.toFloat() / itemRange
            return Math.round(
                itemsBefore * laidOutAreaPerItem
                        + (orientationHelper.startAfterPadding() - orientationHelper.decoratedStart(startChild))
            )
        }

        @JvmStatic
        fun computeScrollExtent(
            state: RecyclerState,
            orientationHelper: ScrollOrientation,
            startChild: View?,
            endChild: View?,
            layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            // The guard is the same as in computeScrollPosition, so all three scroll helpers
            // report 0 in the same empty cases.
            if (layoutManager.childCount == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
                return 0
            }
            // Without smooth scrolling the result is the adapter's total item count.
            if (!smoothScrollbarEnabled) {
                return state.getItemCount()
            }
            // Here the span from the start child's start edge to the end child's end edge is used
            // as is, without abs.
            val laidOutArea: Int = orientationHelper.decoratedEnd(endChild) - orientationHelper.decoratedStart(startChild)
            val itemRange: Int = abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            // The result is the average laid-out size per visible item scaled to the whole
            // adapter. For example, 500 px over 5 visible items is 100 px each, and with 20 items
            // the method returns 2000.
            val avgSizePerRow = laidOutArea.toFloat() / itemRange
            return (avgSizePerRow * state.getItemCount()).toInt()
        }

        @JvmStatic
        fun computeScrollRange(
            state: RecyclerState,
            orientationHelper: ScrollOrientation,
            startChild: View?,
            endChild: View?,
            layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            // The guard is the same as in the other two scroll helpers.
            if (layoutManager.childCount == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
                return 0
            }
            if (!smoothScrollbarEnabled) {
                // Without smooth scrolling the result is the number of visible items from start to
                // end inclusive. For example, positions 5 and 9 give 5.
                return abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            }
            val extent = orientationHelper.decoratedEnd(endChild) - orientationHelper.decoratedStart(startChild)
            // The pixel span of the visible children is capped at the helper's total space, so the
            // result never exceeds the space the helper reports.
            return min(orientationHelper.totalSpace(), extent)
        }

        @JvmStatic
        fun securityLevelIcon(level: SecurityLevel?): Int {
            // A null level maps to -1, so "no verdict yet" takes the same path as any score
            // outside 0..3.
            val index = level?.rating ?: -1
            // Scores 0 to 3 pick the matching raw animation. Every other value, including -1,
            // shows the scanning resource.
            return when (index) {
                0 -> R.raw.security_excellent
                1 -> R.raw.security_very_good
                2 -> R.raw.security_good
                3 -> R.raw.security_fair
                else -> R.raw.security_scanning
            }
        }

        @JvmStatic
        fun securityLevelLabel(level: SecurityLevel?, context: Context): String {
            // When the level is null the subject is null and matches no branch, so it falls
            // through to the scanning string just as an out-of-range score does.
            return when (level?.rating) {
                0 -> context.resources.getString(R.string.security_level_excellent)
                1 -> context.resources.getString(R.string.security_level_very_good)
                2 -> context.resources.getString(R.string.security_level_good)
                3 -> context.resources.getString(R.string.security_level_fair)
                else -> context.resources.getString(R.string.security_level_scanning)
            }
        }

        @JvmStatic
        fun developerSettingsIntent(context: Context): Intent? {
            // "user" is the UserManager service name. The lookup goes through the application
            // context rather than the caller's context.
            val systemService = context.applicationContext.getSystemService("user")
            val manager = systemService as? UserManager
            // The method returns null when the service is unavailable or the current user is not
            // the system user, so callers must handle null before starting anything.
            if (manager == null || !manager.isSystemUser) {
                return null
            }
            val intent = Intent()
            intent.setAction("android.settings.APPLICATION_DEVELOPMENT_SETTINGS")
            intent.setFlags(268435456)
            return intent
        }

        @JvmStatic
        fun formatLastScanTime(context: Context, date: Date?): String {
            // A null date gives an empty string rather than the formatted template.
            if (date == null) {
                return ""
            }
            // The skeleton follows the device's 24-hour setting, and getBestDateTimePattern adapts
            // it to the default locale. For example, 14:05 formats as "14:05" under "Hm" and as
            // something like "2:05 PM" under "hm", and that text is placed into
            // last_scan_time_today.
            val skeleton = if (DateFormat.is24HourFormat(context)) "Hm" else "hm"
            return context.getString(
                R.string.last_scan_time_today,
                DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton), date).toString()
            )
        }

        // Creates a throwaway 64x64 pbuffer context and reads GL_MAX_TEXTURE_SIZE (3379)
        @JvmStatic
        fun queryMaxTextureSize(): Int {
            val display = EGL14.eglGetDisplay(0)
            val version = IntArray(2)
            // eglInitialize writes the major and minor EGL versions into slots 0 and 1 of the same
            // array.
            EGL14.eglInitialize(display, version, 0, version, 1)
            // eglChooseConfig reads the attribute list as key/value pairs ending at its last
            // entry, and at most one matching config is requested.
            val configAttributes = intArrayOf(12351, 12430, 12329, 0, 12352, 4, 12339, 1, 12344)
            val configs = arrayOfNulls<EGLConfig>(1)
            val configCount = IntArray(1)
            EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, configCount, 0)
            // When no config matches, the method returns 0, so callers must read 0 as an unknown
            // limit rather than a real size.
            if (configCount[0] == 0) {
                return 0
            }
            val config = configs[0]
            // The surface only gives the context something to be current on, because GL queries
            // need a current context.
            val surface = EGL14.eglCreatePbufferSurface(display, config, intArrayOf(12375, 64, 12374, 64, 12344), 0)
            val contextAttributes = intArrayOf(12440, 2, 12344)
            // The context is created for the chosen config with no shared context.
            val context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttributes, 0)
            // The context must be current before glGetIntegerv. Without it, the query has no
            // context to read from.
            EGL14.eglMakeCurrent(display, surface, surface, context)
            val maxSize = IntArray(1)
            GLES20.glGetIntegerv(3379, maxSize, 0)
            val noSurface = EGL14.EGL_NO_SURFACE
            // The surface and context are unbound first, so neither is current when they are
            // destroyed just after.
            EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(display, surface)
            EGL14.eglDestroyContext(display, context)
            EGL14.eglTerminate(display)
            // The value is read into maxSize while the context was current and is still valid
            // after teardown.
            return maxSize[0]
        }

        @JvmStatic
        fun isIdentityMatrix(values: FloatArray): Boolean {
            // Arrays shorter than 16 are never identity. Elements past index 15 are ignored, so a
            // longer array can still pass.
            if (values.size < 16) {
                return false
            }
            // The comparison is exact: any rounding error or NaN in any element makes the result
            // false. Only the four diagonal positions 0, 5, 10 and 15 must be 1.
            return values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f && values[3] == 0.0f
                    && values[4] == 0.0f && values[5] == 1.0f && values[6] == 0.0f && values[7] == 0.0f
                    && values[8] == 0.0f && values[9] == 0.0f && values[10] == 1.0f && values[11] == 0.0f
                    && values[12] == 0.0f && values[13] == 0.0f && values[14] == 0.0f && values[15] == 1.0f
        }

        @JvmStatic
        fun cancelJob(context: ContextElements, cause: CancellationException?) {
            // The Job is looked up by its context key. When the context has no Job, nothing is
            // cancelled and no error is raised.
            val job = context.get(kotlinx.coroutines.Job) as JobHandle?
            job?.cancel(cause)
        }

        @JvmStatic
        fun requireJob(context: ContextElements): JobHandle {
            // Unlike cancelJob, a context without a Job is treated as a caller error here and
            // reported with the context in the message.
            val job = context.get(kotlinx.coroutines.Job) as JobHandle?
            if (job == null) {
                throw IllegalStateException("Current context doesn't contain Job in it: $context")
            }
            return job
        }

        @JvmStatic
        fun ensureJobActive(context: ContextElements) {
            // A context without a Job passes silently. Only a Job that exists and is no longer
            // active makes this throw.
            val job = context.get(kotlinx.coroutines.Job) as JobHandle?
            if (job != null && !job.isActive()) {
                // The Job's own cancellation exception is thrown, so callers see the original
                // cause of cancellation.
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun isJobActive(context: ContextElements): Boolean {
            // With no Job in the context, the context counts as active and the method returns
            // true.
            val job = context.get(kotlinx.coroutines.Job) as JobHandle?
            if (job != null) {
                return job.isActive()
            }
            return true
        }

        @JvmStatic
        fun getCachedColors(scheme: ColorPalette): androidx.compose.material3.CheckboxColors {
            // The colours are built once per scheme and stored on it, so later calls on the same
            // scheme return the identical object.
            scheme.cachedButtonColors?.let {
                return it
            }
            // Every disabled colour below is the token colour at 0.38 alpha, and the unchecked
            // container and border slots use transparent.
            val transparent = ColorValues.TRANSPARENT
            val contentToken = ColorTokens.CONTENT
            val disabledToken = ColorTokens.DISABLED
            val colors = checkboxColorsOf(
                PaletteColors.fromToken(scheme, ColorTokens.CONTAINER),
                transparent,
                PaletteColors.fromToken(scheme, contentToken),
                transparent,
                ColorValues.withAlpha(0.38f, PaletteColors.fromToken(scheme, disabledToken)),
                transparent,
                ColorValues.withAlpha(0.38f, PaletteColors.fromToken(scheme, disabledToken)),
                PaletteColors.fromToken(scheme, contentToken),
                PaletteColors.fromToken(scheme, ColorTokens.SELECTED),
                ColorValues.withAlpha(0.38f, PaletteColors.fromToken(scheme, disabledToken)),
                ColorValues.withAlpha(0.38f, PaletteColors.fromToken(scheme, ColorTokens.OUTLINE)),
                ColorValues.withAlpha(0.38f, PaletteColors.fromToken(scheme, disabledToken))
            )
            // The cache is written only after the full set is built, so a failed build leaves the
            // field as it was.
            scheme.cachedButtonColors = colors
            return colors
        }

        @JvmStatic
        fun rememberBluetoothPermission(composer: ComposerRuntime): PermissionState {
            // This opens three nested groups, which are closed by the endReplaceGroup calls after
            // the remember block and at the end of the method. Their order must match.
            composer.startReplaceableGroup(1712149548)
            composer.startReplaceableGroup(-1903070366)
            val context = composer.consume(LocalContext) as Context
            composer.startReplaceableGroup(-3686930)
            // The key is a constant string, so after the first composition only an EMPTY slot
            // makes the PermissionState be created again.
            val invalid = composer.changed("android.permission.BLUETOOTH_CONNECT")
            var remembered = composer.rememberedValue()
            if (invalid || remembered === ComposerConstants.EMPTY) {
                remembered = PermissionState(
                    "android.permission.BLUETOOTH_CONNECT", context, PermissionUtils.findActivity(context)
                )
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceGroup()
            val state = remembered as PermissionState
            // The state is passed to PermissionUtils.observePermissionLifecycle on every
            // composition, with flags 0.
            PermissionUtils.observePermissionLifecycle(state, null, composer, 0)
            // The launcher's result callback is a PermissionResultLambda holding the same state.
            val launcher = ActivityResultHelpers.rememberLauncher(
                ResultContracts(2), PermissionResultLambda(state, 1), composer
            )
            // The effect is keyed on both the state and the launcher, so a new launcher re-runs it
            // with a LauncherEffectLambda that captures both.
            EffectHandlers.disposableEffectTwoKeys(state, launcher, LauncherEffectLambda(state, launcher, 1), composer)
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            return state
        }

        @JvmStatic
        fun SecurityLevelSummary(index: Int, composer: ComposerRuntime, changed: Int) {
            composer.startRestartGroup(1939985702)
            // The dirty bits are only computed when the caller left the first slot's bits clear.
            // For example, with changed 0, an unchanged index gives dirty 2 and a changed one
            // gives 4.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(index)) 4 else 2) else changed
            // (dirty and 3) == 2 means the index reported unchanged and the force bit is clear,
            // and only then can the whole body be skipped.
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val padded = androidx.compose.foundation.layout.m(androidx.compose.ui.Modifier, 32f, 0.0f, 2)
                // This builds a vertical layout with centred arrangement and start alignment for
                // the single text child.
                val columnPolicy = RowLayouts.create(
                    androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.Start, composer, 6
                )
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ResponseParser.materialize(composer, padded)
                val factory = ComposeNodeFns.factory
                // This is the node sequence used throughout the file: start a reusable node,
                // create it when inserting or reuse the existing one, then push the measure
                // policy, locals, key hash and modifier, and close with endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, columnPolicy)
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, locals)
                val setKeyHash = ComposeNodeFns.setKeyHash
                // The key hash is applied only when inserting or when the stored value differs,
                // which avoids rewriting an unchanged node.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, materialized)
                // index is used as a string resource id, and the text is coloured with the
                // on_surface colour resource.
                val label = getStringComposable(index, composer)
                val style = UiUtils.createBodyStyle(
                    composer.consume(TypographyLocals.TYPOGRAPHY) as androidx.compose.material3.Typography, composer
                )
                TextComposable.render(
                    label,
                    null,
                    ColorResources.colorResource(R.color.on_surface, composer),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The update block captures the original index and changed bits, so a restart
                // recomposes with the same inputs.
                scope.updateBlock = TitleRestartLambda(index, changed, 0, 0.toByte())
            }
        }

        @JvmStatic
        fun ShowPermissionDialog(
            activity: ComponentActivity,
            action: String?,
            isRationale: Boolean,
            message: String?,
            composer: ComposerRuntime,
            index: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1386656960)
            // Each parameter has a three-bit slot: activity at bits 1-2, action at 4-5,
            // isRationale at 7-8 and message at 10-11. The composer is asked about a parameter
            // only when the caller left that slot's bits clear.
            var dirty = if ((index and 6) == 0) (if (composer.changedInstance(activity)) 4 else 2) or index else index
            if ((index and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(action)) 32 else 16)
            }
            if ((index and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(isRationale)) 256 else 128)
            }
            // Bit 8 of defaults marks message as defaulted. Its slot is then forced to 0xc00,
            // treating it as static.
            val messageDefault = defaults and 8
            var currentMessage = message
            if (messageDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((index and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(message)) 2048 else 1024)
            }
            // 0x493 covers the force bit and one bit per slot. 1170, which is 0x492, means all
            // four parameters reported unchanged with no forced run, so the body can be skipped.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (messageDefault != 0) {
                    // A defaulted message becomes null. currentMessage also feeds the restart
                    // block, so restarts keep that null.
                    currentMessage = null
                }
                val context = composer.consume(LocalContext) as Context
                val topBarHeight = TopBarDefaults.defaultHeight
                val colors = TopBarDefaults.colors(ColorValues.TRANSPARENT, composer)
                val modifier = androidx.compose.foundation.layout.c(androidx.compose.ui.Modifier, 1.0f)
                // The top bar gets an empty title and the colours built from a transparent
                // container. Its navigation slot is a lambda holding activity and action, and its
                // actions slot is a lambda holding context, the message and isRationale.
                TopBars.topAppBar(
                    StaticComposables.EMPTY_TITLE,
                    modifier,
                    RuntimeHelpers.composableLambda(-613306566, BackNavigationLambda(2, activity, action), composer),
                    RuntimeHelpers.composableLambda(
                        -1886722767, TopBarActionsLambda(context, currentMessage, isRationale), composer
                    ),
                    0.0f,
                    null,
                    colors,
                    composer,
                    3510,
                    176
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps index and defaults alongside the possibly nulled
                // message.
                scope.updateBlock = TopBarRestartLambda(activity, action, isRationale, currentMessage, index, defaults)
            }
        }

        /** ShowRationale under the name ActivityContent calls. */
        @JvmStatic
        fun screen(action: ComponentActivity, message: String?, index: Int, composer: ComposerRuntime, changed: Int, defaults: Int) =
            ShowRationale(action, message, index, composer, changed, defaults)

        @JvmStatic
        fun ShowRationale(
            action: ComponentActivity, message: String?, index: Int, composer: ComposerRuntime, changed: Int, defaults: Int
        ) {
            composer.startRestartGroup(1019053780)
            // The slot layout matches ShowPermissionDialog: action at bits 1-2, message at 4-5 and
            // index at 7-8.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(action)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(message)) 32 else 16)
            }
            // Bit 4 of defaults marks index as defaulted, and its slot is then forced static with
            // 0x180.
            val indexDefault = defaults and 4
            var titleRes = index
            if (indexDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(titleRes)) 256 else 128)
            }
            // There is no fourth parameter, so its slot is always marked static. That lets the
            // 1170 check below work as in ShowPermissionDialog.
            val dirtyAll = dirty or 0xc00
            if ((dirtyAll and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (indexDefault != 0) {
                    // A defaulted index becomes -1, which later means no summary is drawn.
                    titleRes = -1
                }
                composer.consume(LocalContext)
                // This function's message is passed into the dialog's action parameter, with
                // isRationale false. Defaults flag 8 makes the dialog's own message null. The mask
                // 0x7e passes this function's first two slots straight through, since they line up
                // with the dialog's first two.
                ShowPermissionDialog(action, message, false, null, composer, dirtyAll and 0x7e, 8)
                // The spacer and summary are drawn only for a real title resource, never for the
                // -1 default.
                if (titleRes != -1) {
                    SpacerComposable.place(
                        composer, androidx.compose.foundation.layout.d(androidx.compose.ui.Modifier, 24f)
                    )
                    // Shifting right by 6 moves the index slot into the summary's first slot. For
                    // example, index bits 0x100, meaning changed, become 0x4 after the shift and
                    // mask 0xe.
                    SecurityLevelSummary(titleRes, composer, (dirtyAll shr 6) and 0xe)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives titleRes, which is -1 when index was defaulted,
                // together with the original changed and defaults values.
                scope.updateBlock = HeaderRestartLambda(action, message, titleRes, changed, defaults)
            }
        }

        @JvmStatic
        fun getStringComposable(index: Int, composer: ComposerRuntime): String {
            // index is a string resource id, and a missing id throws from Resources.getString.
            return ResourceHelper.resources(composer).getString(index)
        }

        @JvmStatic
        fun getStringComposableWithArgs(index: Int, args: Array<Any?>, composer: ComposerRuntime): String {
            // The args are spread into the format call, so their order must match the placeholders
            // in the string.
            return ResourceHelper.resources(composer).getString(index, *args)
        }

        @JvmStatic
        fun ProvideLocals(owner: ProvidedLocal, content: ComposableContent, composer: ComposerRuntime, changed: Int) {
            composer.startRestartGroup(-1350970552)
            // The provider group is the runtime's own: startProvider resolves the value against the
            // parent locals, and endProvider restores them for the siblings.
            composer.startProvider(owner)
            // content is the second parameter, so its bits sit at 3..5. The shift moves them into
            // the lambda's first slot. For example, changed 0x20 becomes 0x4.
            content.invoke(composer, (changed shr 3) and 0xe)
            composer.endProvider()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the same owner and content, so a restart provides the
                // same value again.
                scope.updateBlock = ContentRestartLambda(owner, changed, 3, content)
            }
        }

        @JvmStatic
        fun ProvideLocalsArray(
            owners: Array<ProvidedLocal>, content: ComposableContent, composer: ComposerRuntime, changed: Int
        ) {
            composer.startRestartGroup(-1390796515)
            // Every provided value in the array is installed together, and endProviders must
            // follow content so that siblings see the parent locals again.
            composer.startProviders(owners)
            content.invoke(composer, (changed shr 3) and 0xe)
            composer.endProviders()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block rebuilds with the same owners array and content.
                scope.updateBlock = ContentRestartLambda(owners, changed, 2, content)
            }
        }

        @JvmStatic
        fun ProvideWindowComposition(
            content: Action0,
            parent: DialogConfig,
            universalPhoneEnabled: ComposableLambdaHolder,
            composer: ComposerRuntime,
            changed: Int
        ) {
            composer.startRestartGroup(-2032877254)
            // The slots are content at bits 1-2, parent at 4-5 and universalPhoneEnabled at 7-8.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(content)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(parent)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) {
                dirty or (if (composer.changedInstance(universalPhoneEnabled)) 256 else 128)
            } else {
                dirty
            }
            // shouldExecute receives true unless all three slots reported unchanged, with mask
            // 0x93 equal to 146 (0x92), and it also receives the force bit.
            if (composer.shouldExecute((dirtyAll and 0x93) != 146, dirtyAll and 1)) {
                val view = composer.consume(LocalView) as View
                val density = composer.consume(UiLocals.LOCAL_DENSITY) as DensityInfo
                val layoutDirection = composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirectionValue
                val compositionContext = EffectHandlers.rememberCompositionContext(composer)
                val currentContent = androidx.compose.runtime.d.j(universalPhoneEnabled, composer)
                // The dialog id comes from a remembered, saved random UUID, so it is created once
                // and then reused.
                val dialogId = EffectHandlers.rememberSaved(
                    arrayOf<Any?>(), null, SaveableFactories.RANDOM_UUID, composer, 3072, 6
                ) as UUID
                // The wrapper is rebuilt only when the view or density changes. A change of layout
                // direction reaches the wrapper through the update effect instead.
                val invalid = composer.changed(view) or composer.changed(density)
                var remembered = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (invalid || remembered === empty) {
                    val created = DialogWrapper(content, parent, view, layoutDirection, density, dialogId)
                    remembered = created
                    // The content is wrapped in a remembered lambda holder before it is placed
                    // into the dialog layout's content state.
                    val dialogContent = ComposableLambdaHolder(
                        488261145, DialogContentLambda(2, currentContent), true
                    )
                    val layout = created.dialogLayout
                    // The parent composition context and the content must be set before
                    // createComposition.
                    layout.setParentCompositionContext(compositionContext)
                    (layout.contentState as SnapshotMutableState).setValue(dialogContent)
                    layout.createOnAttach = true
                    // createComposition is reached only when the layout has a parent reference or
                    // is attached to a window. Otherwise this throws.
                    if (layout.parentReference == null && !layout.isAttachedToWindow()) {
                        throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
                    }
                    layout.createComposition()
                    composer.updateRememberedValue(remembered)
                }
                val wrapper = remembered as DialogWrapper
                val wrapperChanged = composer.changedInstance(wrapper)
                var disposeEffect = composer.rememberedValue()
                if (wrapperChanged || disposeEffect === empty) {
                    // The dispose lambda is rebuilt whenever the wrapper instance changes, so
                    // disposal always targets the current wrapper.
                    disposeEffect = DialogDisposeLambda(wrapper, 0)
                    composer.updateRememberedValue(disposeEffect)
                }
                EffectHandlers.disposableEffect(wrapper, disposeEffect as Action1, composer)
                // The update lambda is refreshed when the wrapper, content or parent changes
                // (content slot == 4, parent slot == 32) or when the layout direction changes.
                val updateInvalid = composer.changedInstance(wrapper) or ((dirtyAll and 0xe) == 4) or
                        ((dirtyAll and 0x70) == 32) or composer.changed(layoutDirection)
                var updateEffect = composer.rememberedValue()
                if (updateInvalid || updateEffect === empty) {
                    updateEffect = DialogUpdateLambda(wrapper, content, parent, layoutDirection)
                    composer.updateRememberedValue(updateEffect)
                }
                // The side effect runs after each successful composition, pushing the latest
                // content, parent and direction into the wrapper.
                EffectHandlers.sideEffect(updateEffect as Action0, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps all three parameters along with the original changed
                // bits.
                scope.updateBlock = DialogRestartLambda(content, parent, universalPhoneEnabled, changed, 0)
            }
        }

        @JvmStatic
        fun ScreenSurface(
            backgroundColorResId: UiModifier, content: ComposableContent, composer: ComposerRuntime, changed: Int
        ) {
            composer.startRestartGroup(-1177876616)
            // The slots are the modifier at bits 1-2 and content at bits 4-5.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(backgroundColorResId)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // The body runs unless both slots reported unchanged, which is (dirty and 0x13) == 18.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The box aligns its children to the top start and does not propagate minimum
                // constraints.
                val boxPolicy = BoxLayouts.create(androidx.compose.ui.Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ResponseParser.materialize(composer, backgroundColorResId)
                val factory = ComposeNodeFns.factory
                // These shifts route content's slot into the lambda's first slot. For example,
                // dirty 0x22 gives boxFlags 0x194 and contentFlags 0x106, and (0x106 shr 6) and
                // 0xe is 4, meaning changed.
                val boxFlags = ((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)
                val contentFlags = ((boxFlags shl 6) and 0x380) or 6
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, boxPolicy)
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, locals)
                val setKeyHash = ComposeNodeFns.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, materialized)
                // The content lambda runs inside the box node, before endNode closes the node.
                content.invoke(composer, (contentFlags shr 6) and 0xe)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentRestartLambda(backgroundColorResId, changed, 0, content)
            }
        }

        @JvmStatic
        fun SecurityItemList(
            securityList: ArrayList<MenuItem>,
            colorRes: UiModifier,
            onItemClick: Action1,
            composer: ComposerRuntime,
            changed: Int
        ) {
            composer.startRestartGroup(1989412622)
            // The composer is always asked about the list and the callback. colorRes's slot is
            // always set to 0x30, so it is treated as static and never prevents a skip.
            val dirty = changed or (if (composer.changedInstance(securityList)) 4 else 2) or 0x30 or
                    (if (composer.changedInstance(onItemClick)) 256 else 128)
            val modifier: UiModifier
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                // When skipped, the caller's colorRes is passed to the restart block. When drawn,
                // the plain Modifier is passed instead.
                modifier = colorRes
            } else {
                val base = androidx.compose.ui.Modifier
                // The column stacks rows from the top with start alignment.
                val columnPolicy = RowLayouts.create(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ResponseParser.materialize(composer, base)
                val factory = ComposeNodeFns.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, columnPolicy)
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, locals)
                val setKeyHash = ComposeNodeFns.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, materialized)
                // A replace group wraps the whole loop, so a change in the list size replaces the
                // rows as one block.
                composer.startReplaceGroup(1647630765)
                val size = securityList.size
                // Items are read by index, so the list must not change while this composition is
                // running.
                for (index in 0 until size) {
                    // Lowercasing with Locale.ROOT keeps the tag the same on every device locale.
                    val tag = securityList[index].title.lowercase(Locale.ROOT)
                    val rowModifier = androidx.compose.foundation.layout.c(base, 1.0f)
                    composer.startReplaceGroup(-1746271574)
                    // The click action is rebuilt when onItemClick changes (slot == 256), when the
                    // list instance changes, or when the index changes.
                    val clickInvalid = ((dirty and 0x380) == 256) or composer.changedInstance(securityList) or
                            composer.changed(index)
                    var clickAction = composer.rememberedValue()
                    if (clickInvalid || clickAction === ComposerConstants.EMPTY) {
                        // The click lambda holds the callback, the index and the list, so it can
                        // report which row was clicked.
                        clickAction = MenuItemClickLambda(onItemClick, index, 2, securityList)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as Action0
                    composer.endReplaceGroup()
                    // The row modifier gets the click handler and the string "btn_menu_item_"
                    // followed by the lower-cased title. Two items with the same title produce the
                    // same string.
                    val itemModifier = androidx.compose.ui.platform.a(
                        androidx.compose.foundation.layout.l(
                            androidx.compose.foundation.e(rowModifier, false, null, { onClick.invoke() }, 7), 32f, 16f
                        ),
                        "btn_menu_item_$tag"
                    )
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    // Each row is a horizontal layout with start arrangement and vertically
                    // centred children.
                    val rowPolicy = HorizontalLayouts.create(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ResponseParser.materialize(composer, itemModifier)
                    val rowFactory = ComposeNodeFns.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, rowPolicy)
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, rowLocals)
                    val setRowKeyHash = ComposeNodeFns.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeRecompose.applyKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                    }
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, rowMaterialized)
                    // The icon and its content description both come from the same list item.
                    ComposeHelpers.image(
                        PainterResources.painterResource(securityList[index].iconRes, composer),
                        securityList[index].description,
                        androidx.compose.foundation.layout.j(base, 20f),
                        null,
                        null,
                        0.0f,
                        composer,
                        384,
                        120
                    )
                    SpacerComposable.place(composer, androidx.compose.foundation.layout.m(base, 22f))
                    val title = securityList[index].title
                    val fontSize = ComposeHelpers.sp(14)
                    val lineHeight = ComposeHelpers.sp(20)
                    // The title is drawn at 14 sp with a 20 sp line height, weight 500, 0.1 em
                    // letter spacing and the radius_text_color resource.
                    val weight = FontWeightSpec(500)
                    val letterSpacing = ComposeHelpers.em(0.1)
                    val textColor = ColorResources.colorResource(R.color.radius_text_color, composer)
                    TextComposable.render(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleSpec(textColor, fontSize, weight, null, letterSpacing, 0, lineHeight, 16646008),
                        composer, 0, 0, 65534
                    )
                    // This closes the row node. The outer endReplaceGroup and endNode after the
                    // loop close the column.
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
                modifier = base
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MenuListRestartLambda(securityList, modifier, onItemClick, changed, 5)
            }
        }

        @JvmStatic
        fun AppLogoHeader(colorRes: Int, composer: ComposerRuntime) {
            composer.startRestartGroup(-187547139)
            // Skipping requires colorRes 0 and a skipping composer, so any non-zero colorRes
            // always redraws the header.
            if (colorRes == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val base = androidx.compose.ui.Modifier
                val columnModifier = androidx.compose.foundation.layout.c(base, 1.0f)
                val columnPolicy = RowLayouts.create(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ResponseParser.materialize(composer, columnModifier)
                val factory = ComposeNodeFns.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The setters are held in locals so the inner row node below can reuse them, as it
                // reuses the same factory.
                val setPolicy = ComposeNodeFns.setMeasurePolicy
                TipScreenKt.updateRememberedValue(composer, setPolicy, columnPolicy)
                val setLocals = ComposeNodeFns.setLocalMap
                TipScreenKt.updateRememberedValue(composer, setLocals, locals)
                val setKeyHash = ComposeNodeFns.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeNodeFns.setModifier
                TipScreenKt.updateRememberedValue(composer, setModifier, materialized)
                SpacerComposable.place(composer, androidx.compose.foundation.layout.d(base, 54f))
                val rowModifier = androidx.compose.foundation.layout.c(base, 1.0f)
                val horizontalPadding = 32f
                val paddedRow = androidx.compose.foundation.layout.m(rowModifier, horizontalPadding, 0.0f, 2)
                val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy = HorizontalLayouts.create(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ResponseParser.materialize(composer, paddedRow)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                TipScreenKt.updateRememberedValue(composer, setPolicy, rowPolicy)
                TipScreenKt.updateRememberedValue(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeRecompose.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                TipScreenKt.updateRememberedValue(composer, setModifier, rowMaterialized)
                // The logo's content description comes from
                // navigation_drawer_motorola_logo_description.
                ComposeHelpers.image(
                    PainterResources.painterResource(R.drawable.ic_motorola, composer),
                    getStringComposable(R.string.navigation_drawer_motorola_logo_description, composer),
                    androidx.compose.foundation.layout.d(
                        androidx.compose.foundation.layout.j(base, horizontalPadding)
                    ),
                    null,
                    null,
                    0.0f,
                    composer,
                    384,
                    120
                )
                SpacerComposable.place(composer, androidx.compose.foundation.layout.m(base, 20f))
                val appName = getStringComposable(R.string.app_name, composer)
                val textColor = ColorResources.colorResource(R.color.radius_text_color, composer)
                composer.consume(TypographyLocals.TYPOGRAPHY)
                composer.startReplaceGroup(-1551288729)
                // The font family comes from the FontEntry that createTextStyle builds.
                val fontFamily = PrefsUtils.fontFamilyOf(createTextStyle())
                val weight = FontWeightSpec(700)
                val fontSize = ComposeHelpers.sp(28)
                val lineHeight = ComposeHelpers.sp(36)
                // The app name is drawn at weight 700, 28 sp with a 36 sp line height. Its colour
                // is passed separately as textColor.
                val style = TextStyleSpec(0L, fontSize, weight, fontFamily, 0L, 1, lineHeight, 16613337)
                composer.endReplaceGroup()
                TextComposable.render(
                    appName,
                    null,
                    textColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
                // The first endNode closes the row and the second closes the column, in reverse
                // order of creation.
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Only colorRes is captured, because it is the function's only argument besides
                // the composer.
                scope.updateBlock = IntRestartLambda(colorRes, 7)
            }
        }

        @JvmStatic
        fun createTextStyle(): FontEntry {
            // Normal weight with empty variation settings is the baseline FontEntry.
            val weight = FontWeightSpec.Normal
            val settings = FontSettings()
            return FontEntry(weight, settings)
        }

        @JvmStatic
        fun getDisplayFontFamily(): FontEntry = createTextStyle()

        @JvmStatic
        fun switchColors(composer: ComposerRuntime): androidx.compose.material3.SwitchColors {
            // A replace group brackets every colour read, so the reads stay grouped within the
            // caller's composition.
            composer.startReplaceGroup(1005725833)
            // The enabled checked and unchecked thumb and track colours come from app colour
            // resources. The remaining slots come from palette tokens.
            val n = ColorResources.colorResource(R.color.switch_track_on_color, composer)
            val n2 = ColorResources.colorResource(R.color.switch_thumb_on_color, composer)
            val n3 = ColorResources.colorResource(R.color.switch_thumb_off_color, composer)
            val n4 = ColorResources.colorResource(R.color.switch_track_off_color, composer)
            val transparent = ColorValues.TRANSPARENT
            val selectableTrack = PaletteColors.tokenColor(11, composer)
            val iconTrack = PaletteColors.tokenColor(24, composer)
            val handleOff = PaletteColors.tokenColor(39, composer)
            val opaqueThumb = ColorValues.withAlpha(1.0f, PaletteColors.tokenColor(35, composer))
            val paletteLocal = PaletteColors.LOCAL_PALETTE
            // Each disabled colour is composited over the palette surface colour, so the result is
            // opaque instead of see-through. The alphas used are 1.0, 0.12 and 0.38 on the given
            // tokens.
            val disabledCheckedThumb = CommonUtils.compositeOver(
                opaqueThumb, (composer.consume(paletteLocal) as ColorPalette).surfaceColor
            )
            val disabledCheckedTrack = CommonUtils.compositeOver(
                ColorValues.withAlpha(0.12f, PaletteColors.tokenColor(18, composer)),
                (composer.consume(paletteLocal) as ColorPalette).surfaceColor
            )
            val disabledCheckedIcon = CommonUtils.compositeOver(
                ColorValues.withAlpha(0.38f, PaletteColors.tokenColor(18, composer)),
                (composer.consume(paletteLocal) as ColorPalette).surfaceColor
            )
            val disabledUncheckedThumb = CommonUtils.compositeOver(
                ColorValues.withAlpha(0.38f, PaletteColors.tokenColor(18, composer)),
                (composer.consume(paletteLocal) as ColorPalette).surfaceColor
            )
            val disabledUncheckedTrack = CommonUtils.compositeOver(
                ColorValues.withAlpha(0.12f, PaletteColors.tokenColor(39, composer)),
                (composer.consume(paletteLocal) as ColorPalette).surfaceColor
            )
            val disabledUncheckedBorder = CommonUtils.compositeOver(
                ColorValues.withAlpha(0.12f, PaletteColors.tokenColor(18, composer)),
                (composer.consume(paletteLocal) as ColorPalette).surfaceColor
            )
            val disabledUncheckedIcon = CommonUtils.compositeOver(
                ColorValues.withAlpha(0.38f, PaletteColors.tokenColor(39, composer)),
                (composer.consume(paletteLocal) as ColorPalette).surfaceColor
            )
            // Transparent fills both border slots that take a plain transparent value, one for
            // enabled and one for disabled checked.
            val colors = switchColorsOf(
                n2,
                n,
                transparent,
                selectableTrack,
                n3,
                n4,
                iconTrack,
                handleOff,
                disabledCheckedThumb,
                disabledCheckedTrack,
                transparent,
                disabledCheckedIcon,
                disabledUncheckedThumb,
                disabledUncheckedTrack,
                disabledUncheckedBorder,
                disabledUncheckedIcon
            )
            composer.endReplaceGroup()
            return colors
        }

        // Moves live entries to the front, dropping those marked with lock
        @JvmStatic
        fun compactArray(array: IntSparseArray) {
            // The method compacts in place with a read index and a write index. For example, keys
            // [1,2,3] with values [a, lock, c] become keys [1,3,3] with values [a, c, null] and
            // size 2.
            val size = array.size
            val t = array.keys
            val idx = array.values
            var write = 0
            for (read in 0 until size) {
                val value = idx[read]
                if (value !== lock) {
                    // Entries already in place are not copied, so an array with no removed entries
                    // is left unchanged.
                    if (read != write) {
                        t[write] = t[read]
                        idx[write] = value
                        // Each vacated slot is cleared so it holds no reference to the moved
                        // value.
                        idx[read] = null
                    }
                    write++
                }
            }
            // Clearing garbage and shrinking size together mark the array as compact up to write.
            array.garbage = false
            array.size = write
        }

        @JvmStatic
        fun isTailAttached(node: ModifierNode): Boolean {
            // The node's layout node must be found, and its chain tail is cast to TailNode before
            // its attached flag is read.
            val tail = NodeUtils.requireLayoutNode(node).nodes.tail as TailNode
            return tail.isAttached
        }

        // Suspends until the producer channel closes, then runs block
        @JvmStatic
        fun awaitClose(scope: ProducerScopeHandle, block: Action0, continuation: ContinuationRef): Any? {
            val frame: AwaitCloseContinuation
            // A set high bit on the label marks a resumption of this same frame. The bit is
            // cleared, and the frame is reused instead of being wrapped again.
            if (continuation is AwaitCloseContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = AwaitCloseContinuation(continuation)
            }
            val result = frame.result
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            var onClose = block
            when (frame.label) {
                0 -> {
                    throwIfFailure(result)
                    // The Job in the coroutine context must be the producer scope object itself,
                    // so the method can only be used inside that producer.
                    if (frame.getContext().get(kotlinx.coroutines.Job) !== scope) {
                        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
                    }
                    try {
                        // The block is stored on the frame before suspending, so the resumed call
                        // under label 1 can run it.
                        frame.block = onClose
                        frame.label = 1
                        // The waiter is bound to the intercepted frame and made cancellable before
                        // the close callback is registered, so closing the channel resumes this
                        // frame.
                        val waiter = CancellableWaiter(1, RuntimeHelpers.intercepted(frame))
                        waiter.initCancellability()
                        val resumeOnClose = ResumeOnCloseLambda(5, waiter)
                        (scope as ProducerChannel).invokeOnClose(resumeOnClose)
                        // When the waiter suspends, the suspend marker is returned. Otherwise the
                        // flow falls through to run the block immediately.
                        if (waiter.getResult() === suspended) {
                            return suspended
                        }
                    } catch (failure: Throwable) {
                        // If setup throws, the block still runs before the failure is rethrown.
                        onClose.run()
                        throw failure
                    }
                }
                1 -> {
                    // The block is restored from the frame, because the parameter is not carried
                    // across the suspension.
                    onClose = frame.block
                    try {
                        throwIfFailure(result)
                    } catch (failure: Throwable) {
                        // A failed resumption, such as a cancellation, runs the block and then
                        // rethrows.
                        onClose.run()
                        throw failure
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Every completion path shown runs the block once before returning Unit.
            onClose.run()
            return Unit
        }

        @JvmStatic
        @JvmName("buildBundle")
        @Suppress("UNCHECKED_CAST")
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            // The Bundle is sized to the number of pairs, and a later pair with the same key
            // overwrites an earlier one.
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.component1()
                val value = pair.component2()
                // Branch order matters: Bundle is tested before Parcelable and CharSequence before
                // Parcelable and Serializable. Object arrays are tested before Serializable,
                // because every Java array is Serializable.
                when (value) {
                    // A null value is stored as a null String under its key.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // The array's declared component type decides how it is stored, not the
                        // types of its elements.
                        val componentType = value.javaClass.componentType
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            // An array whose component type is Serializable is stored whole as one
                            // Serializable. For example, an Array<Int> is stored this way, and any
                            // other component type throws.
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $canonicalName for key \"$key\""
                                )
                            }
                            bundle.putSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        // Any type not matched by a branch throws, and the message carries the key
                        // and the canonical class name.
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun findIndex(position: Int, duplicates: KeyIndexProvider, value: Any?): Int {
            var index = position
            // index is overwritten only when the value is non-null, the provider is non-empty, and
            // the key at position is out of range or differs. For example, position 3 whose key
            // differs and whose value getIndex finds at 7 returns 7. If getIndex returns -1 the
            // original position 3 is returned.
            if (value != null && duplicates.itemCount != 0 && (position >= duplicates.itemCount || value != duplicates.getKey(position)) && (duplicates.getIndex(value).also { index = it }) == -1) {
                return position
            }
            return index
        }

        @JvmStatic
        fun escapeBytes(data: ByteSequence): String {
            // The builder starts sized to the byte count, which is the exact length when no byte
            // needs escaping.
            val escaped = StringBuilder(data.size())
            var i = 0
            while (i < data.size()) {
                val byteAt = data.byteAt(i)
                // Control and quote bytes get their C-style letter escapes. Printable ASCII from
                // 32 to 126 is copied as is.
                when (byteAt.toInt()) {
                    10 -> escaped.append("\\n")
                    13 -> escaped.append("\\r")
                    0x22 -> escaped.append("\\\"")
                    0x27 -> escaped.append("\\'")
                    0x5C -> escaped.append("\\\\")
                    7 -> escaped.append("\\a")
                    8 -> escaped.append("\\b")
                    9 -> escaped.append("\\t")
                    0xB -> escaped.append("\\v")
                    0xC -> escaped.append("\\f")
                    else -> if (byteAt in 32..126) {
                        escaped.append(byteAt.toInt().toChar())
                    } else {
                        // Octal escape of the byte
                        escaped.append('\\')
                        // Every other byte becomes a three-digit octal escape. The top digit is
                        // masked to 2 bits, so negative bytes still fit: byte -1 becomes \377 and
                        // byte 0 becomes \000.
                        escaped.append((((byteAt.toInt() ushr 6) and 3) + 48).toChar())
                        escaped.append((((byteAt.toInt() ushr 3) and 7) + 48).toChar())
                        escaped.append(((byteAt.toInt() and 7) + 48).toChar())
                    }
                }
                i++
            }
            return escaped.toString()
        }

        @JvmStatic
        fun readParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // A non-zero int marks a present object, which the creator then reads. A zero consumes
            // only that int and the method returns null.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        @JvmStatic
        fun createEmptyValue(): JobInstance {
            // The JobInstance is built with a null argument, and a new instance is returned on
            // each call.
            return JobInstance(null)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun handleCoroutineException(context: ContextElements, cause: Throwable) {
            // Every registered handler gets the exception in turn. A handler that throws does not
            // stop the handlers after it.
            for (handler in ExceptionHandlers.handlers as List<ExceptionHandlerService>) {
                try {
                    handler.handleException(context, cause)
                } catch (failure: Throwable) {
                    // A handler that rethrows the same exception reports it unchanged. Any other
                    // failure is wrapped with the original cause attached as suppressed.
                    val reported: Throwable = if (cause === failure) {
                        cause
                    } else {
                        val wrapped = RuntimeException("Exception while trying to handle coroutine exception", failure)
                        CommonUtils.addSuppressed(wrapped, cause)
                        wrapped
                    }
                    val currentThread = Thread.currentThread()
                    // Handler failures go to the current thread's uncaught-exception handler, so
                    // they are reported without stopping the loop.
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, reported)
                }
            }

            try {
                // A diagnostic built from the context is attached to the cause as suppressed. Any
                // failure while attaching it is swallowed so reporting still goes ahead.
                CommonUtils.addSuppressed(cause, ContextDiagnosticException(context))
            } catch (ignored: Throwable) {
            }

            val currentThread = Thread.currentThread()
            // The cause is always reported to the current thread's uncaught-exception handler,
            // even after the registered handlers have seen it.
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, cause)
        }
    }
}

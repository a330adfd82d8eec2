@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.motorola.motoaccount

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.Annotation
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.compose.ui.layout.SubcomposeLayoutState as LayoutState
import androidx.compose.ui.platform.LocalContext
import com.motorola.motoaccount.PaintedParagraph as ParagraphInfo

import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.motorola.securityhub.R

import java.io.BufferedReader
import java.io.IOException
import java.io.StringWriter
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Arrays

import kotlin.experimental.xor
import kotlin.jvm.internal.Ref

/**
 * The instance side declares only abstract operations: reads on ValueHolder, Boolean-returning
 * operations on FutureBase and its waiter and listener nodes, and setters for node links, an owner
 * thread and two flags. Every helper with a body sits in the companion and uses no instance state,
 * so it can be called without a subclass.
 */
abstract class ComposeUiHelpers {

    abstract fun getDelegate(): HelperDelegate
    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>
    abstract fun replaceEntry(entry: WaiterNode, entry2: WaiterNode)
    abstract fun setOwnerThread(entry: WaiterNode, thread: Thread)
    abstract fun setPaused(z: Boolean)
    abstract fun setRunning(z: Boolean)

    abstract fun replaceIfMatch(ref: FutureBase, oldEntry: ListenerNode, newEntry: ListenerNode): Boolean
    abstract fun casValue(ref: FutureBase, value: Any?, newValue: Any?): Boolean
    abstract fun casEntry(ref: FutureBase, expectedEntry: WaiterNode, newEntry: WaiterNode): Boolean

    abstract fun isTerminal(ref: ValueHolder): Boolean
    abstract fun getLatest(ref: ValueHolder): Any?

    companion object {
        // All three constants equal 0, so code that compares against any one of them also matches
        // the other two.
        const val MODE_NONE = 0
        const val NONE = 0
        const val FLAG_NONE = 0

        // A single mutable slot for the whole process, null until some caller assigns it. Every
        // reader sees the same value, so each use must handle null.
        @JvmField
        var sharedUri: Uri? = null

        // A zero-length array that toObjectArray returns for empty input. Sharing one instance is
        // harmless because an array with no slots cannot be written to.
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        // Chromaticity x and y pairs for the named CIE standard illuminants. The third coordinate
        // is implied as z = 1 - x - y, so only two floats are stored.
        @JvmField
        val ILLUMINANT_C = WhitePoint(0.31006f, 0.31616f)
        @JvmField
        val ILLUMINANT_D50 = WhitePoint(0.34567f, 0.3585f)
        @JvmField
        val ILLUMINANT_D60 = WhitePoint(0.32168f, 0.33767f)
        @JvmField
        val ILLUMINANT_D65 = WhitePoint(0.31271f, 0.32902f)
        // Reference white given as XYZ tristimulus values with Y normalized to 1.0.
        @JvmField
        val REFERENCE_WHITE_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        @JvmField
        val DEFAULT_POINTER_ICON = PointerIconType(1000)

        init {
            PointerIconType(1007)
            PointerIconType(1008)
            PointerIconType(1002)
        }

        @JvmField
        val INITIAL_STATE = StateToken(0)

        // Calls the provider at ProviderUris.CONTENT_URI with method str and an empty Bundle, then
        // reads the Boolean stored under "result". A null reply, a missing key and any exception
        // (no such provider, a SecurityException, a failure inside the provider) all give false. A
        // false result therefore cannot tell "off" apart from "could not ask".
        @JvmStatic
        fun getBooleanFromProvider(context: Context, str: String): Boolean {
            try {
                val call = context.contentResolver.call(ProviderUris.CONTENT_URI, str, null, Bundle(0))
                if (call != null) {
                    return call.getBoolean("result", false)
                }
            } catch (e: Exception) {
                // ignore
            }
            return false
        }

        // True when all four corners share one radius and each radius has equal x and y.
        @JvmStatic
        fun allComponentsEqual(gp: ColorQuad): Boolean {
            val radius = gp.topLeftRadius
            // Each radius Long holds x in the high 32 bits and y in the low 32 bits. Comparing the
            // two halves checks x == y by raw float bits, so 0.0f and -0.0f count as different.
            // For example, a top-left value whose halves are both the bits of 4.0f passes, and
            // then the other three corners must hold the identical Long.
            return radius ushr 32 == radius and 0xFFFFFFFFL && radius == gp.topRightRadius &&
                    radius == gp.bottomRightRadius && radius == gp.bottomLeftRadius
        }

        // Copies the reader to its end in chunks of 8192 chars; read returns -1 at end of stream,
        // which stops the loop. An empty stream yields "". The reader is not closed here, and any
        // IOException from read reaches the caller.
        @JvmStatic
        fun readAllText(reader: BufferedReader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var number = reader.read(buffer)
            while (number >= 0) {
                writer.write(buffer, 0, number)
                number = reader.read(buffer)
            }
            return writer.toString()
        }

        @JvmStatic
        fun applyIconTint(
            parent: TextInputLayout,
            icon: CheckableImageButton,
            tintList: ColorStateList?
        ) {
            // Resolves a stateful tint against the parent's state followed by the icon's state,
            // then bakes the result in as one colour. For example, with the parent focused and the
            // icon checked, the merged array holds both flags, so a list entry that requires both
            // is chosen. With no drawable, a null list or a list that is not stateful, nothing
            // changes; applyIconTintAndMode behaves differently in those cases.
            val drawable = icon.drawable
            if (icon.drawable != null && tintList != null && tintList.isStateful) {
                val arr1 = parent.drawableState
                val stateSet = icon.drawableState
                val mergedState = IntArray(arr1.size + stateSet.size)
                System.arraycopy(arr1, 0, mergedState, 0, arr1.size)
                System.arraycopy(stateSet, 0, mergedState, arr1.size, stateSet.size)
                val colorForState = tintList.getColorForState(mergedState, tintList.defaultColor)
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                val originalDrawable: Drawable = drawable.mutate()
                originalDrawable.setTintList(ColorStateList.valueOf(colorForState))
                icon.setImageDrawable(originalDrawable)
            }
        }

        @JvmStatic
        fun updateIconClickability(
            icon: CheckableImageButton,
            longClickListener: View.OnLongClickListener?
        ) {
            // Focusable follows either listener, clickable and pressable follow only a click
            // listener, and long-clickable follows only whether longClickListener is non-null. The
            // listener itself is not attached to the icon here; the caller does that.
            val isClickable = icon.hasOnClickListeners()
            val isLongClickable = longClickListener != null
            val shouldBeFocusable = isClickable || isLongClickable
            val shouldBePressable = isClickable
            val shouldBeLongClickable = isLongClickable

            icon.isFocusable = shouldBeFocusable
            icon.isClickable = shouldBePressable
            icon.isPressable = shouldBePressable
            icon.isLongClickable = shouldBeLongClickable

            // The button is reported to accessibility services exactly when it can take focus, so
            // screen readers skip an icon that has no listeners.
            icon.importantForAccessibility = if (shouldBeFocusable) {
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }

        // Copies the collection into a new Object array without trusting size(). The array grows
        // if the iterator yields more elements and is trimmed if it yields fewer, so a collection
        // that changes during the copy still returns exactly the elements that were iterated.
        @JvmStatic
        fun toObjectArray(inputArrayList: Collection<*>): Array<Any?> {
            val size = inputArrayList.size
            val emptyArray = EMPTY_ARRAY

            if (size == 0) {
                return emptyArray
            }

            val iterator = inputArrayList.iterator()
            if (!iterator.hasNext()) {
                return emptyArray
            }

            var immutableZipperBits = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val nextIndex = index + 1
                immutableZipperBits[index] = iterator.next()

                // The array is full. It is returned as is when iteration has ended, otherwise it
                // grows by about half. Example: size() reported 4 but a fifth element appears, so
                // newSize = (4*3+1) ushr 1 = 6. After the fifth element is stored, the trimming
                // branch cuts the array to length 5.
                if (nextIndex >= immutableZipperBits.size) {
                    if (!iterator.hasNext()) {
                        return immutableZipperBits
                    }

                    // grow collection
                    val currentSize = nextIndex
                    // ushr treats a wrapped 3n+1 as an unsigned 32-bit value, so the result stays
                    // positive. Only once 3n+1 passes 2^32 does newSize stop exceeding n. The size
                    // is then capped at 2147483645, and OutOfMemoryError is thrown if the array
                    // has already reached that cap.
                    var newSize = (currentSize * 3 + 1) ushr 1

                    if (newSize <= currentSize) {
                        if (currentSize >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    immutableZipperBits = Arrays.copyOf(immutableZipperBits, newSize)
                } else if (!iterator.hasNext()) {
                    return Arrays.copyOf(immutableZipperBits, nextIndex)
                }
                index = nextIndex
            }
        }

        // Follows the Collection.toArray(T[]) contract. tArr is filled in place when it is large
        // enough; otherwise a new array of tArr's component type is allocated. Growth and trimming
        // work as in toObjectArray, and when tArr is reused with room to spare, the slot after the
        // last element is set to null.
        @JvmStatic
        fun toTypedArray(arrayList2: Collection<*>, tArr: Array<Any?>): Array<Any?> {
            var tArr2: Array<Any?>
            var i: Int
            val size = arrayList2.size
            // For an empty collection, only tArr[0] is cleared. This marks the end for callers
            // that scan up to the first null.
            if (size == 0) {
                if (tArr.size > 0) {
                    tArr[0] = null
                }
                return tArr
            }
            val it = arrayList2.iterator()
            if (it.hasNext()) {
                if (size <= tArr.size) {
                    tArr2 = tArr
                } else {
                    // Reflection keeps the runtime component type, so a caller that passes a
                    // String[] gets a String[] back rather than an Object[].
                    val cls = tArr.javaClass.componentType
                    @Suppress("UNCHECKED_CAST")
                    val newArray = java.lang.reflect.Array.newInstance(cls, size) as Array<Any?>
                    tArr2 = newArray
                }
                i = 0
                while (true) {
                    val next = i + 1
                    tArr2[i] = it.next()
                    if (next >= tArr2.size) {
                        if (!it.hasNext()) {
                            return tArr2
                        }
                        // Same growth rule and cap as toObjectArray. Here newSize is set to the
                        // cap before checking whether next has already reached it; the outcome is
                        // the same.
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            newSize = 2147483645
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        tArr2 = Arrays.copyOf(tArr2, newSize)
                    } else if (!it.hasNext()) {
                        // A reused tArr keeps its length and gets a null terminator after the
                        // data. For example, a tArr of length 5 holding 3 elements ends with
                        // tArr[3] = null. A newly allocated or grown array is trimmed to exactly
                        // next elements instead.
                        if (tArr2 === tArr) {
                            tArr[next] = null
                            return tArr
                        }
                        return Arrays.copyOf(tArr2, next)
                    }
                    i = next
                }
            } else {
                if (tArr.size > 0) {
                    tArr[0] = null
                }
                return tArr
            }
        }

        // Copies the text to a clip, encoding each span style into an annotation parcel.
        @JvmStatic
        fun toClipData(ei: AnnotatedTextInput): ClipEntry {
            // A null spanStyles list counts as empty. In that case the text goes to the clip
            // unchanged, with no annotations.
            val spanStyles = ei.spanStyles
            val empty = (spanStyles ?: emptyList<Any?>()).isEmpty()
            var text: CharSequence = ei.text
            if (!empty) {
                val string = SpannableString(text)
                // One ParcelWriter serves every span. Its parcel is recycled and replaced at the
                // start of each span, so each annotation carries only the fields of its own style.
                val en = ParcelWriter()
                en.parcel = Parcel.obtain()
                val ranges: List<*> = spanStyles ?: emptyList<Any?>()
                val size = ranges.size
                for (index in 0 until size) {
                    val spanStyleInfo = ranges[index] as RangeItem
                    val spanStyle = spanStyleInfo.item as SpanStyleInfo
                    (en.parcel as Parcel).recycle()
                    en.parcel = Parcel.obtain()
                    val unspecifiedColor = ColorUnset.UNSPECIFIED
                    // Each field is written only when it is set, and each is preceded by a tag
                    // byte from 1 to 12 that names it, always in this order. A reader can loop
                    // over the tag bytes and read the payload that each tag implies, so unset
                    // fields take no space.
                    if (!ColorUnset.isSame(spanStyle.foreground.color(), unspecifiedColor)) {
                        en.encodeByte(1)
                        (en.parcel as Parcel).writeLong(spanStyle.foreground.color())
                    }
                    val unspecifiedUnit = TextUnitUnset.UNSPECIFIED
                    val fontSize = spanStyle.fontSize
                    if (!TextUnitUnset.isSame(fontSize, unspecifiedUnit)) {
                        en.encodeByte(2)
                        en.encodeTextUnit(fontSize)
                    }
                    val fontWeight = spanStyle.fontWeight
                    if (fontWeight != null) {
                        en.encodeByte(3)
                        (en.parcel as Parcel).writeInt(fontWeight.weight)
                    }
                    val fontStyle = spanStyle.fontStyle
                    if (fontStyle != null) {
                        en.encodeByte(4)
                        val value = fontStyle.value
                        // Writes 1 only when value is exactly 1; 0 and every other value write 0.
                        en.encodeByte(if (value == 0 || value != 1) 0.toByte() else 1.toByte())
                    }
                    val fontSynthesis = spanStyle.fontSynthesis
                    if (fontSynthesis != null) {
                        en.encodeByte(5)
                        // Maps synthesis values to single bytes: 0 becomes 0, 65535 becomes 1, 1
                        // becomes 2 and 2 becomes 3. Any other value also writes 0, the same byte
                        // as value 0.
                        val synthesisByte = when (fontSynthesis.value) {
                            0 -> 0
                            65535 -> 1
                            1 -> 2
                            2 -> 3
                            else -> 0
                        }
                        en.encodeByte(synthesisByte.toByte())
                    }
                    val fontFeatureSettings = spanStyle.fontFeatureSettings
                    if (fontFeatureSettings != null) {
                        en.encodeByte(6)
                        (en.parcel as Parcel).writeString(fontFeatureSettings)
                    }
                    val letterSpacing = spanStyle.letterSpacing
                    if (!TextUnitUnset.isSame(letterSpacing, unspecifiedUnit)) {
                        en.encodeByte(7)
                        en.encodeTextUnit(letterSpacing)
                    }
                    val baselineShift = spanStyle.baselineShift
                    if (baselineShift != null) {
                        en.encodeByte(8)
                        en.encodeFloat(baselineShift.multiplier)
                    }
                    val geometricTransform = spanStyle.geometricTransform
                    if (geometricTransform != null) {
                        en.encodeByte(9)
                        en.encodeFloat(geometricTransform.scaleX)
                        en.encodeFloat(geometricTransform.skewX)
                    }
                    val background = spanStyle.background
                    if (!ColorUnset.isSame(background, unspecifiedColor)) {
                        en.encodeByte(10)
                        (en.parcel as Parcel).writeLong(background)
                    }
                    val textDecoration = spanStyle.textDecoration
                    if (textDecoration != null) {
                        en.encodeByte(11)
                        (en.parcel as Parcel).writeInt(textDecoration.mask)
                    }
                    val shadow = spanStyle.shadow
                    if (shadow != null) {
                        en.encodeByte(12)
                        (en.parcel as Parcel).writeLong(shadow.color)
                        // The offset Long holds x in the high 32 bits and y in the low 32 bits,
                        // each as raw float bits. Both halves are turned back into floats so that
                        // encodeFloat writes them like the other float fields.
                        val offset = shadow.offset
                        en.encodeFloat(Float.fromBits((offset shr 32).toInt()))
                        en.encodeFloat(Float.fromBits((offset and 0xFFFFFFFFL).toInt()))
                        en.encodeFloat(shadow.blurRadius)
                    }
                    // The whole parcel is marshalled to bytes and Base64-encoded with the
                    // platform's default flags, so the binary payload can be stored as an
                    // annotation's string value.
                    val encoded = Base64.encodeToString((en.parcel as Parcel).marshall(), Base64.DEFAULT)
                    // The annotation covers the style's start to end range. It is exclusive at
                    // both ends, so text inserted at either edge does not pick up the style.
                    string.setSpan(
                        Annotation("androidx.compose.text.SpanStyle", encoded),
                        spanStyleInfo.start, spanStyleInfo.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                text = string
            }
            // The clip is labelled "plain text" and holds either the original CharSequence or the
            // annotated SpannableString.
            val newPlainText = ClipData.newPlainText("plain text", text)
            return ClipEntry(newPlainText)
        }

        // XORs len bytes read from the current positions of x and y into dst at its position,
        // moving all three positions forward by len. The check runs first, so a short buffer fails
        // with IllegalArgumentException before any byte moves; len 0 changes nothing.
        @JvmStatic
        fun xorBuffers(dst: ByteBuffer, x: ByteBuffer, y: ByteBuffer, len: Int) {
            require(!(len < 0 || x.remaining() < len || y.remaining() < len || dst.remaining() < len)) {
                "That combination of buffers, offsets and length to xor " + "result in out-of-bond accesses."
            }
            for (idx in 0 until len) {
                val newByte: Byte = (x.get() xor y.get())
                dst.put(newByte)
            }
        }

        @JvmStatic
        fun xorRanges(xOffset: Int, yOffset: Int, len: Int, x: ByteArray, y: ByteArray): ByteArray {
            // Written as a subtraction so the bound check cannot overflow. With x.size 10, xOffset
            // 8 and len 3, 10 - 3 = 7 < 8, so the call is rejected instead of reading x[10].
            require(!(len < 0 || x.size - len < xOffset || y.size - len < yOffset)) {
                "That combination of buffers, offsets and length to xor " + "result in out-of-bond accesses."
            }
            val result = ByteArray(len)
            for (idx in 0 until len) {
                result[idx] = (x[idx + xOffset] xor y[idx + yOffset])
            }
            return result
        }

        // Both lengths must match. The result is a new array and neither input is changed.
        @JvmStatic
        fun xorArrays(x: ByteArray, y: ByteArray): ByteArray {
            require(x.size == y.size) { "The lengths of x and y should match." }
            return xorRanges(0, 0, x.size, x, y)
        }

        // Shows a fixed title string above the header string in a column. In every composable here
        // the dirty mask holds bits per parameter; when the caller's flags carry none, the
        // composer's check adds 4 for changed or 2 for unchanged. Bit 0 forces the body to run, so
        // this body is skipped only when (dirty and 3) == 2 and the composer is skipping.
        @JvmStatic
        fun TrustedPlacesPermissionContent(headerResId: Int, composer: Composer, flags: Int) {
            composer.startRestartGroup(-484167047)
            val dirty = if ((flags and 6) == 0) flags or (if (composer.changedInt(headerResId)) 4 else 2) else flags
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val arrangement = Arrangements.spacedBy(8f, Alignments.TOP)
                val alignment = Alignments.START
                val widthModifier = androidx.compose.foundation.layout.m(EmptyModifier.INSTANCE, 412f)
                val padding = 32f
                val paddedModifier = androidx.compose.foundation.layout.o(widthModifier, padding, 0.0f, padding, padding, 2)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 54)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = PaintBrush.materializeModifier(composer, paddedModifier)
                val constructor = NodeSetters.CONSTRUCTOR
                // Emits a layout node: it is created while the composer is inserting and reused
                // otherwise. Measure policy, composition locals, key hash and modifier are then
                // written to it; the key hash is rewritten only when inserting or when it differs
                // from the remembered value. end(true) closes the node. Every node block in this
                // file follows this order, and the steps must stay paired.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized)
                val title = UiFunctions.stringResource(R.string.trusted_places_location_permission_title, composer)
                val typography = TypographyLocals.LOCAL_TYPOGRAPHY
                // Title with the headline style from the current typography. It is followed by the
                // caller's header text in the body style; both styles are read from
                // LOCAL_TYPOGRAPHY.
                TextComposables.Text(
                    title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 2, 0,
                    TypographyStyles.headlineStyle(composer.consume(typography) as AppTypography, composer),
                    composer, 0, 3072, 57342
                )
                TextComposables.Text(
                    UiFunctions.stringResource(headerResId, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TypographyStyles.bodyStyle(composer.consume(typography) as AppTypography, composer),
                    composer, 0, 0, 65534
                )
                composer.end(true)
            }
            // endRestartGroup returns null when nothing this body read can invalidate it.
            // Otherwise the restart block calls this function again with the same headerResId and
            // flags.
            composer.endRestartGroup()?.updateBlock = ResIdRestart(headerResId, flags, 1, 0.toByte())
        }

        // Shows each visible back-stack entry of the dialog navigator as its own Dialog. It keeps
        // a filtered list of visible entries, a list of pending entries shared with each dialog's
        // content, and an effect that reacts to transitions in progress.
        @JvmStatic
        fun DialogNavHost(dialogNavigator: DialogNavigatorHost, composer: Composer, flags: Int) {
            composer.startRestartGroup(294589392)
            // This is the skip test written in reverse: the body runs unless dialogNavigator is
            // reported unchanged, the force bit is clear and the composer is skipping.
            if ((((if (composer.changedInstance(dialogNavigator)) 4 else 2) or flags) and 3) != 2 || !composer.skipping) {
                val saveableStateHolder = SaveableHelpers.rememberSaveableStateHolder(composer)
                val dialogStack = ComposeRuntimeHelpers.collectAsState(dialogNavigator.navigatorState().backStack, composer)
                val stackRecords = dialogStack.value as List<*>
                val isInspecting = composer.consume(InspectionLocals.LOCAL_INSPECTION_MODE) as Boolean
                val stackChanged = composer.changed(stackRecords)
                var rememberedStack = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                // The visible list is rebuilt whenever the collected back-stack list changes, and
                // is kept across other recompositions. For example, an entry still below STARTED
                // is left out until its lifecycle moves forward and the stack is emitted again.
                if (stackChanged || rememberedStack === empty) {
                    val visibleEntries = StateList()
                    rememberedStack = visibleEntries
                    // Only entries that are at least started are shown, unless in inspection mode.
                    val list = stackRecords.filter { record ->
                        val entry = record as BackStackEntry
                        isInspecting || entry.lifecycleHolder.lifecycle.state.compareTo(LifecycleState.STARTED) >= 0
                    }
                    visibleEntries.addAll(list)
                    composer.updateRememberedValue(rememberedStack)
                }
                val backStackEntries = rememberedStack as StateList
                // RenderBackStack receives the filtered StateList together with the full stack,
                // and every entry of the full stack gets its own lifecycle effect.
                RenderBackStack(backStackEntries, dialogStack.value as List<*>, composer, 0)
                val transitions = ComposeRuntimeHelpers.collectAsState(dialogNavigator.navigatorState().transitionsInProgress, composer)
                // pendingEntries is created once and never replaced, so entries added to it
                // survive recompositions. The same instance goes to every dialog's content and to
                // the transition effect.
                var rememberedPending = composer.rememberedValue()
                if (rememberedPending === empty) {
                    rememberedPending = StateList()
                    composer.updateRememberedValue(rememberedPending)
                }
                val pendingEntries = rememberedPending as StateList
                // A replace group around the loop lets the number of dialogs change between
                // compositions without shifting the slots that come after it.
                composer.startReplaceGroup(-367418626)
                val iterator = backStackEntries.listIterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as BackStackEntry
                    val destination = entry.destination as DialogDestination
                    val changed = composer.changedInstance(dialogNavigator) or composer.changedInstance(entry)
                    // The dismiss callback is remembered per entry and rebuilt only when the
                    // navigator or entry instance changes, so Dialog receives a stable callback.
                    var dismiss = composer.rememberedValue()
                    if (changed || dismiss === empty) {
                        dismiss = DialogDismissCallback(1, dialogNavigator, entry)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Action
                    val content = ComposeRuntimeHelpers.composableLambda(
                        1129586364,
                        DialogEntryContent(entry, dialogNavigator, saveableStateHolder, pendingEntries, destination, 0),
                        composer
                    )
                    UiFunctions.Dialog(onDismiss, destination.dialogProperties, content, composer, 384)
                }
                composer.end(false)
                val transitionSet = transitions.value as Set<*>
                val transitionsChanged = composer.changed(transitions) or composer.changedInstance(dialogNavigator)
                var effect = composer.rememberedValue()
                // The effect's keys are the set of transitions in progress and pendingEntries, so
                // it restarts whenever that set changes. Its body, TransitionCompleteEffect, also
                // captures the collected state and the navigator.
                if (transitionsChanged || effect === empty) {
                    effect = TransitionCompleteEffect(transitions, dialogNavigator, pendingEntries, null)
                    composer.updateRememberedValue(effect)
                }
                EffectHandlers.launchedEffectTwoKeys(transitionSet, pendingEntries, effect as BinaryAction, composer)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = DialogNavHostRestart(dialogNavigator, flags, 0)
        }

        // Remembers a PinnableItem for stateHolder and serializedProxy, keeps its index and parent
        // container up to date, and provides it to content as the local pinnable container.
        @JvmStatic
        fun StateHolderContent(
            stateHolder: Any?,
            paneId: Int,
            serializedProxy: PinnedItemList,
            content: ComposableContent,
            composer: Composer,
            flags: Int,
        ) {
            composer.startRestartGroup(-2079116560)
            // Each parameter gets a 3-bit slot starting at bit 1, 4, 7 or 10, marked with the
            // unchanged code (2, 16, 128 or 1024) or the changed code (4, 32, 256 or 2048). 0x493
            // keeps bit 0 plus the low bit of each slot, and 1170 = 2+16+128+1024. The body is
            // therefore skipped only when all four parameters are unchanged and nothing forces a
            // run.
            var dirty = if ((flags and 6) == 0) {
                (if (composer.changedInstance(stateHolder)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(paneId)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(serializedProxy)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val changed = composer.changed(stateHolder) or composer.changed(serializedProxy)
                var remembered = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                // The item is recreated only when stateHolder or serializedProxy changes. paneId
                // is written to index on every pass instead, so a new paneId keeps the same item
                // and its pins.
                if (changed || remembered === empty) {
                    remembered = PinnableItem(stateHolder, serializedProxy)
                    composer.updateRememberedValue(remembered)
                }
                val item = remembered as PinnableItem
                item.index = paneId
                val localContainer = PinnableLocals.LOCAL_PINNABLE_CONTAINER
                var parent = composer.consume(localContainer) as PinnableItem?
                // Reads of the parent container must not be observed by the current snapshot.
                val snapshot = SharedHelpers.currentSnapshot()
                val readObserver = if (snapshot != null) snapshot.readObserver() else null
                val previousSnapshot = SharedHelpers.makeCurrentNonObservable(snapshot)
                val parentState = item.parentPinnableContainer
                try {
                    if (parent !== parentState.value) {
                        parentState.value = parent
                        // Only an item that has pins holds a handle on its parent. The old parent
                        // handle is released before the new parent is pinned, so at most one
                        // parent handle is held. With no pins, the new parent is only recorded in
                        // parentPinnableContainer.
                        if (item.pinsCount > 0) {
                            val previousParent = item.parentHandle
                            previousParent?.release()
                            if (parent != null) {
                                parent.pin()
                            } else {
                                parent = null
                            }
                            item.parentHandle = parent
                        }
                    }
                } finally {
                    // The finally block restores the snapshot even if release or pin throws, so
                    // reads made later are observed again.
                    SharedHelpers.restoreNonObservable(snapshot, previousSnapshot, readObserver)
                }
                val itemChanged = composer.changed(item)
                var effect = composer.rememberedValue()
                if (itemChanged || effect === empty) {
                    effect = IndexedCallback(23, item)
                    composer.updateRememberedValue(effect)
                }
                // The disposable effect is keyed on the item, so its setup runs again whenever a
                // new item is remembered.
                EffectHandlers.disposableEffect(item, effect as Transform, composer)
                // (dirty shr 6) and 0x70 moves content's bits from the fourth slot into the second
                // slot of ProvideLocal's mask, because content is ProvideLocal's second argument.
                UiFunctions.ProvideLocal(
                    localContainer.provides(item), content, composer,
                    ((dirty shr 6) and 0x70) or 8
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock =
                StateHolderRestart(stateHolder, paneId, serializedProxy, content, flags)
        }

        // Places the header column and the permission options inside a vertically scrolling
        // column. The inner column centres the header content horizontally, and a spacer separates
        // it from the options.
        @JvmStatic
        fun LocationPermissionScreen(
            permissionViewModel: PermissionViewModel,
            headerResId: Int,
            isEnabled: Boolean,
            composer: Composer,
            flags: Int
        ) {
            var enabledValue = isEnabled
            composer.startRestartGroup(1273493673)
            val dirty = if ((flags and 6) == 0) {
                (if (composer.changedInstance(permissionViewModel)) 4 else 2) or flags
            } else {
                flags
            }
            // or 0x180 fills the isEnabled slot. The skip mask 0x93 then always sees bit 7 set, so
            // isEnabled never prevents skipping.
            val dirty2 = (if ((flags and 0x30) == 0) dirty or (if (composer.changedInt(headerResId)) 32 else 16) else dirty) or 0x180
            if ((dirty2 and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val root = EmptyModifier.INSTANCE
                // The scroll state comes from rememberScrollState, so the scroll position survives
                // recomposition at this call site.
                val scrollModifier = ScrollHelpers.verticalScroll(
                    androidx.compose.foundation.layout.c, ScrollHelpers.rememberScrollState(composer), true
                )
                val top = Arrangements.TOP
                val outerPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.START, composer, 0)
                val outerKeyHash = composer.compoundKeyHash
                val outerLocals = composer.currentLocals()
                val outerModifier = PaintBrush.materializeModifier(composer, scrollModifier)
                val constructor = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(composer, setMeasurePolicy, outerPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdater.set(composer, setLocals, outerLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    KeyHashUpdater.update(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(composer, setModifier, outerModifier)
                val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.CENTER_HORIZONTALLY, composer, 48)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocals = composer.currentLocals()
                val innerModifier = PaintBrush.materializeModifier(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, innerPolicy)
                NodeUpdater.set(composer, setLocals, innerLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    KeyHashUpdater.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, innerModifier)
                // shifted moves headerResId's bits from slot 1 into slot 0 for
                // TrustedPlacesPermissionContent. For LocationPermissionOptions, the view model's
                // bits stay in slot 0 and the isEnabled bits land in slot 1.
                val shifted = dirty2 shr 3
                TrustedPlacesPermissionContent(headerResId, composer, shifted and 0xe)
                composer.end(true)
                Spacers.Spacer(composer, androidx.compose.foundation.layout.d(root, 8f))
                LocationPermissionOptions(permissionViewModel, composer, (dirty2 and 0xe) or (shifted and 0x70))
                // enabledValue becomes true whenever the body runs, so the restart block then
                // calls this function again with true. When the body is skipped, the restart block
                // passes on the incoming isEnabled.
                enabledValue = true
                composer.end(true)
            }
            composer.endRestartGroup()?.updateBlock =
                PermissionScreenRestart(permissionViewModel, headerResId, enabledValue, flags)
        }

        // Shows a Dialog whose content, MainDialogContent, is built from the current Activity, the
        // view model, openDialog and enabled. The dismiss callback is built from openDialog.
        @JvmStatic
        fun MainActivityDialog(
            openDialog: MutableValueState<Any?>,
            mainActivityViewModel: MainActivityViewModel,
            enabled: Boolean,
            composer: Composer,
            flags: Int
        ) {
            composer.startRestartGroup(-1945654803)
            var dirty = if ((flags and 6) == 0) {
                (if (composer.changed(openDialog)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(mainActivityViewModel)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The Activity is read from LOCAL_ACTIVITY, so this composable must run inside a
                // hierarchy that provides it; otherwise the cast fails.
                val activity = composer.consume(ActivityLocals.LOCAL_ACTIVITY) as Activity
                composer.startReplaceGroup(5004770)
                // (dirty and 0xe) == 4 means openDialog itself was reported changed. Only then, or
                // when nothing is remembered yet, is the dismiss callback rebuilt.
                val dialogChanged = (dirty and 0xe) == 4
                var dismiss = composer.rememberedValue()
                if (dialogChanged || dismiss === ComposerMarkers.EMPTY) {
                    dismiss = DialogStateCallback(openDialog, 7)
                    composer.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as Action
                composer.end(false)
                UiFunctions.Dialog(
                    onDismiss, DialogOptions(false, 4),
                    ComposeRuntimeHelpers.composableLambda(
                        1527473270, MainDialogContent(activity, mainActivityViewModel, openDialog, enabled), composer
                    ),
                    composer, 432
                )
            }
            composer.endRestartGroup()?.updateBlock =
                MainDialogRestart(openDialog, mainActivityViewModel, enabled, flags)
        }

        // Attaches one disposable effect to every entry of entries, keyed on that entry's
        // lifecycle. Each effect receives the filtered backStack list and the inspection flag.
        @JvmStatic
        fun RenderBackStack(backStack: StateList, entries: List<*>, composer: Composer, flags: Int) {
            composer.startRestartGroup(1537894851)
            // The skip mask 0x13 keeps bit 0 and the low bits of the first two slots; 18 = 2 + 16
            // means both lists were reported unchanged.
            if ((((if (composer.changedInstance(backStack)) 4 else 2) or flags or
                        (if (composer.changedInstance(entries)) 32 else 16)) and 0x13) == 18 && composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val isInspecting = composer.consume(InspectionLocals.LOCAL_INSPECTION_MODE) as Boolean
                for (item in entries) {
                    val entry = item as BackStackEntry
                    val lifecycle = entry.lifecycleHolder.lifecycle
                    // The effect is rebuilt when inspection mode, the backStack instance or the
                    // entry changes. A new lifecycle object also restarts it, because the
                    // lifecycle is the effect's key.
                    val changed = composer.changedBoolean(isInspecting) or composer.changedInstance(backStack) or
                            composer.changedInstance(entry)
                    var effect = composer.rememberedValue()
                    if (changed || effect === ComposerMarkers.EMPTY) {
                        effect = EntryLifecycleEffect(entry, backStack, isInspecting)
                        composer.updateRememberedValue(effect)
                    }
                    EffectHandlers.disposableEffect(lifecycle, effect as Transform, composer)
                }
            }
            composer.endRestartGroup()?.updateBlock = BackStackRestart(backStack, flags, 1, entries)
        }

        // Requests location permissions and shows two option rows. The while-using row asks for
        // fine and coarse location; the all-the-time row becomes usable only after foreground
        // access is granted. Grant status comes from the view model's flows. A rationale counter
        // in device-protected SharedPreferences limits how often the rationale is used, and a
        // settings dialog appears while showDialog is true.
        @JvmStatic
        fun LocationPermissionOptions(permissionViewModel: PermissionViewModel, composer: Composer, flags: Int) {
            composer.startRestartGroup(-544426671)
            val dirty = if ((flags and 6) == 0) {
                flags or (if (composer.changedInstance(permissionViewModel)) 4 else 2)
            } else {
                flags
            }
            if (((if ((flags and 0x30) == 0) dirty or (if (composer.changedBoolean(true)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val localContext = LocalContext
                val context = composer.consume(localContext) as Context
                // The permission list is built fresh on every composition. It is compared with
                // changed(), which uses equality, so an equal list keeps the remembered states.
                val permissions = listOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
                // Four nested replaceable groups wrap the building of the combined permission
                // state. Each must be closed by a matching end(false); those calls follow the
                // launcher's two-key effect, so add or remove them only in pairs.
                composer.startReplaceableGroup(-916785894)
                composer.startReplaceableGroup(-1585749351)
                composer.startReplaceableGroup(-1458104751)
                val permissionContext = composer.consume(localContext) as Context
                val activity = PermissionHelpers.findActivity(permissionContext)
                composer.startReplaceableGroup(-3686930)
                val permissionsChanged = composer.changed(permissions)
                var rememberedStates = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                // One PermissionState per permission, rebuilt only when the permission list
                // changes. Each state gets the permission context and the Activity found from it.
                if (permissionsChanged || rememberedStates === empty) {
                    rememberedStates = permissions.map { permission ->
                        PermissionState(permission, permissionContext, activity)
                    }
                    composer.updateRememberedValue(rememberedStates)
                }
                composer.end(false)
                val permissionStates = rememberedStates as List<*>
                for (item in permissionStates) {
                    val permissionState = item as PermissionState
                    // A movable group keyed by the permission name keeps each state's callback,
                    // launcher and effect with the same permission if the list order changes.
                    composer.startMovableGroup(-1458104231, permissionState.permission)
                    val contract = PermissionContract(2)
                    composer.startReplaceableGroup(-3686930)
                    val stateChanged = composer.changed(permissionState)
                    var callback = composer.rememberedValue()
                    if (stateChanged || callback === empty) {
                        callback = PermissionResultCallback(permissionState, 0)
                        composer.updateRememberedValue(callback)
                    }
                    composer.end(false)
                    // Each permission gets its own launcher for PermissionContract(2), with a
                    // result callback remembered per state. The disposable effect, keyed on the
                    // launcher, runs LauncherBindingEffect with the state and its launcher.
                    val launcher = ActivityResults.rememberLauncher(contract, callback as Transform, composer)
                    EffectHandlers.disposableEffect(launcher, LauncherBindingEffect(permissionState, launcher, 0), composer)
                    composer.end(false)
                }
                composer.end(false)
                PermissionHelpers.PermissionsLifecycleEffect(permissionStates, composer, 8)
                composer.startReplaceableGroup(-3686930)
                val permissionsChanged2 = composer.changed(permissions)
                var rememberedMultiple = composer.rememberedValue()
                if (permissionsChanged2 || rememberedMultiple === empty) {
                    // The combined state wraps the list of per-permission states. Its own launcher
                    // uses PermissionContract(1) and is paired with it through an effect keyed on
                    // both.
                    rememberedMultiple = MultiplePermissionsState(permissionStates)
                    composer.updateRememberedValue(rememberedMultiple)
                }
                composer.end(false)
                val locationPermissionState = rememberedMultiple as MultiplePermissionsState
                val multipleLauncher = ActivityResults.rememberLauncher(
                    PermissionContract(1), IndexedCallback(29, locationPermissionState), composer
                )
                EffectHandlers.disposableEffectTwoKeys(
                    locationPermissionState, multipleLauncher,
                    IndexedPairCallback(27, locationPermissionState, multipleLauncher), composer
                )
                composer.end(false)
                composer.end(false)
                val foregroundState = ComposeRuntimeHelpers.collectAsState(permissionViewModel.foregroundPermission, composer)
                val backgroundState = ComposeRuntimeHelpers.collectAsState(permissionViewModel.backgroundPermission, composer)
                composer.startReplaceGroup(1849434622)
                // showDialog starts as false and is remembered without keys, so it persists until
                // this group leaves composition.
                var rememberedDialog = composer.rememberedValue()
                if (rememberedDialog === empty) {
                    rememberedDialog = androidx.compose.runtime.d.i(false)
                    composer.updateRememberedValue(rememberedDialog)
                }
                val showDialog = rememberedDialog as MutableValueState<Any?>
                composer.end(false)
                composer.startReplaceGroup(792001499)
                // The settings dialog is composed only while showDialog is true. Its dismiss
                // callback is remembered once, while the confirm action is rebuilt whenever the
                // context instance changes.
                if (showDialog.value as Boolean) {
                    composer.startReplaceGroup(5004770)
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DialogStateCallback(showDialog, 0)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Action
                    composer.end(false)
                    composer.startReplaceGroup(-1633490746)
                    val contextChanged = composer.changedInstance(context)
                    var confirm = composer.rememberedValue()
                    if (contextChanged || confirm === empty) {
                        confirm = SettingsAction(showDialog, context, 0)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as Action
                    composer.end(false)
                    ConfirmDialogs.PermissionDialog(0, R.string.gps_permission_summary, onDismiss, onConfirm, composer, 384)
                }
                composer.end(false)
                // A null status, before the flow has produced one, counts as not granted for both
                // foreground and background.
                val backgroundStatus = backgroundState.value as PermissionStatus?
                val backgroundGranted = if (backgroundStatus != null) backgroundStatus.granted else false
                val foregroundStatus = foregroundState.value as PermissionStatus?
                val foregroundGranted = if (foregroundStatus != null) foregroundStatus.granted else false
                // These two summaries come from Context.getString rather than stringResource, so
                // they are read directly on every composition.
                val whileUsingSummary = context.getString(R.string.allow_use_precise_location_title)
                val allTheTimeSummary = context.getString(R.string.allow_background_permission)
                // Every composition tries to move "app_prefs_file" into device-protected storage.
                // A false result is only logged, and the preferences are read from the
                // device-protected context either way.
                val deviceContext = context.createDeviceProtectedStorageContext()
                if (!deviceContext.moveSharedPreferencesFrom(context, "app_prefs_file")) {
                    Log.d("FbeUtils", "Failed to migrate shared preferences")
                }
                val sharedPreferences = deviceContext.getSharedPreferences("app_prefs_file", 0)
                val canShowRationale = Ref.BooleanRef()
                canShowRationale.element = true
                // The rationale is offered at most twice before falling back to settings.
                if ((locationPermissionState.shouldShowRationaleState.value as Boolean) &&
                    sharedPreferences.getInt("location_rationale_count", 0) == 0
                ) {
                    val count = sharedPreferences.getInt("location_rationale_count", 0) + 1
                    val editor = sharedPreferences.edit()
                    editor.putInt("location_rationale_count", count)
                    editor.apply()
                } else if (sharedPreferences.getInt("location_rationale_count", 0) == 1) {
                    val count = sharedPreferences.getInt("location_rationale_count", 0) + 1
                    val editor = sharedPreferences.edit()
                    editor.putInt("location_rationale_count", count)
                    editor.apply()
                }
                // At count 2 the ref is cleared. The ref is created fresh in each composition, and
                // the click action built below captures it, so a click sees the value this pass
                // left.
                if (sharedPreferences.getInt("location_rationale_count", 0) == 2) {
                    canShowRationale.element = false
                }
                val root = EmptyModifier.INSTANCE
                val fullWidth = androidx.compose.foundation.layout.c(root, 1.0f)
                val top = Arrangements.TOP
                val start = Alignments.START
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val columnModifier = PaintBrush.materializeModifier(composer, fullWidth)
                val constructor = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdater.set(composer, setLocals, columnLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(composer, setModifier, columnModifier)
                // Step one: a row holding the step text, a spacer and a divider. Its replace group
                // closes right after the row node.
                composer.startReplaceGroup(283164176)
                val centerVertically = Alignments.CENTER_VERTICALLY
                val step1Width = androidx.compose.foundation.layout.c(root, 1.0f)
                val smallGap = 8f
                val sidePadding = 32f
                val step1Modifier = androidx.compose.foundation.layout.o(step1Width, sidePadding, 0.0f, sidePadding, smallGap, 2)
                val step1Policy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48)
                val step1KeyHash = composer.compoundKeyHash
                val step1Locals = composer.currentLocals()
                val step1Materialized = PaintBrush.materializeModifier(composer, step1Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, step1Policy)
                NodeUpdater.set(composer, setLocals, step1Locals)
                if (composer.inserting || composer.rememberedValue() != step1KeyHash) {
                    KeyHashUpdater.update(step1KeyHash, composer, step1KeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, step1Materialized)
                val step1Text = UiFunctions.stringResource(R.string.location_permission_step_1, composer)
                val lightGray = ColorResources.colorResource(R.color.light_gray, composer)
                val typography = TypographyLocals.LOCAL_TYPOGRAPHY
                TextComposables.Text(
                    step1Text, null, lightGray, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TypographyStyles.stepStyle(composer.consume(typography) as AppTypography, composer),
                    composer, 0, 0, 65530
                )
                Spacers.Spacer(composer, androidx.compose.foundation.layout.m(root, smallGap))
                Dividers.HorizontalDivider(null, 1f, ColorResources.colorResource(R.color.divider_color, composer), composer, 48, 1)
                composer.end(true)
                composer.end(false)
                val spaceBetween = Arrangements.SPACE_BETWEEN
                // The while-using row's modifier receives !foregroundGranted together with
                // LocationRequestAction. That action gets the combined permission state, the
                // rationale ref and showDialog.
                val whileUsingClickable = androidx.compose.foundation.e(
                    androidx.compose.foundation.layout.c(root, 1.0f), !foregroundGranted, null,
                    LocationRequestAction(locationPermissionState, canShowRationale, showDialog, 0), 6
                )
                val surfaceColor = ColorResources.colorResource(R.color.surface, composer)
                val surfaceShape = SharedHelpers.SURFACE_SHAPE
                val whileUsingBackground = androidx.compose.foundation.a(whileUsingClickable, surfaceColor, surfaceShape)
                val verticalPadding = 16f
                val horizontalPadding = 32f
                val whileUsingModifier = androidx.compose.foundation.layout.l(whileUsingBackground, horizontalPadding, verticalPadding)
                val whileUsingPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                val whileUsingKeyHash = composer.compoundKeyHash
                val whileUsingLocals = composer.currentLocals()
                val whileUsingMaterialized = PaintBrush.materializeModifier(composer, whileUsingModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, whileUsingPolicy)
                NodeUpdater.set(composer, setLocals, whileUsingLocals)
                if (composer.inserting || composer.rememberedValue() != whileUsingKeyHash) {
                    KeyHashUpdater.update(whileUsingKeyHash, composer, whileUsingKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, whileUsingMaterialized)
                // The text column receives 0.85f, leaving the rest of the row to the trailing
                // icon.
                val whileUsingTextWidth = androidx.compose.foundation.layout.c(root, 0.85f)
                val whileUsingTextPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val whileUsingTextKeyHash = composer.compoundKeyHash
                val whileUsingTextLocals = composer.currentLocals()
                val whileUsingTextModifier = PaintBrush.materializeModifier(composer, whileUsingTextWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, whileUsingTextPolicy)
                NodeUpdater.set(composer, setLocals, whileUsingTextLocals)
                if (composer.inserting || composer.rememberedValue() != whileUsingTextKeyHash) {
                    KeyHashUpdater.update(whileUsingTextKeyHash, composer, whileUsingTextKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, whileUsingTextModifier)
                TextComposables.Text(
                    UiFunctions.formattedStringResource(
                        R.string.choose,
                        arrayOf<Any?>(UiFunctions.stringResource(R.string.while_using_app, composer)),
                        composer
                    ),
                    null, ColorResources.colorResource(R.color.on_surface, composer), 0L, null, 0L, null, 0L, 2, false, 0, 0,
                    TypographyStyles.optionTitleStyle(composer.consume(typography) as AppTypography, composer),
                    composer, 0, 48, 63482
                )
                val textGap = 5f
                Spacers.Spacer(composer, androidx.compose.foundation.layout.d(root, textGap))
                val summaryPadding = 2f
                TextComposables.Text(
                    whileUsingSummary, androidx.compose.foundation.layout.m(root, 0.0f, summaryPadding, 1),
                    ColorResources.colorResource(R.color.light_gray, composer), 0L, null, 0L, null, 0L, 2, false, 0, 0,
                    TypographyStyles.optionSummaryStyle(composer.consume(typography) as AppTypography, composer),
                    composer, 48, 48, 63480
                )
                composer.end(true)
                // Trailing icon: a check image once foreground location is granted, an arrow
                // otherwise. Each branch has its own replace group with its own key, so the two
                // branches do not share slots.
                if (foregroundGranted) {
                    composer.startReplaceGroup(-1631997770)
                    Images.Image(
                        PainterResources.painterResource(R.drawable.ic_permission_check, composer), "",
                        androidx.compose.foundation.layout.j(root, 24f), null, null, 0.0f, composer, 432, 120
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1631734983)
                    Icons.Icon(
                        PainterResources.painterResource(R.drawable.ic_arrow_right, composer), "",
                        androidx.compose.foundation.layout.j(root, 24f),
                        ColorResources.colorResource(R.color.on_surface, composer), composer, 432, 0
                    )
                    composer.end(false)
                }
                composer.end(true)
                composer.end(true)
                // The step-two section's replace group is closed by the end(false) after the
                // spacer that follows the all-the-time row. The nesting must stay balanced when
                // rows are added.
                composer.startReplaceGroup(792143507)
                Spacers.Spacer(composer, androidx.compose.foundation.layout.d(root, 20f))
                val step2ColumnModifier = androidx.compose.foundation.layout.m(
                    androidx.compose.foundation.layout.c(root, 1.0f), 0.0f, verticalPadding, 1
                )
                val step2ColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val step2ColumnKeyHash = composer.compoundKeyHash
                val step2ColumnLocals = composer.currentLocals()
                val step2ColumnMaterialized = PaintBrush.materializeModifier(composer, step2ColumnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, step2ColumnPolicy)
                NodeUpdater.set(composer, setLocals, step2ColumnLocals)
                if (composer.inserting || composer.rememberedValue() != step2ColumnKeyHash) {
                    KeyHashUpdater.update(step2ColumnKeyHash, composer, step2ColumnKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, step2ColumnMaterialized)
                val step2RowModifier = androidx.compose.foundation.layout.m(
                    androidx.compose.foundation.layout.c(root, 1.0f), horizontalPadding, 0.0f, 2
                )
                val step2RowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                val step2RowKeyHash = composer.compoundKeyHash
                val step2RowLocals = composer.currentLocals()
                val step2RowMaterialized = PaintBrush.materializeModifier(composer, step2RowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, step2RowPolicy)
                NodeUpdater.set(composer, setLocals, step2RowLocals)
                if (composer.inserting || composer.rememberedValue() != step2RowKeyHash) {
                    KeyHashUpdater.update(step2RowKeyHash, composer, step2RowKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, step2RowMaterialized)
                TextComposables.Text(
                    UiFunctions.stringResource(R.string.location_permission_step_2, composer), null,
                    ColorResources.colorResource(R.color.light_gray, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TypographyStyles.stepStyle(composer.consume(typography) as AppTypography, composer),
                    composer, 0, 0, 65530
                )
                Spacers.Spacer(composer, androidx.compose.foundation.layout.m(root, textGap))
                Dividers.HorizontalDivider(null, 1f, ColorResources.colorResource(R.color.divider_color, composer), composer, 48, 1)
                composer.end(true)
                val sectionGap = 8f
                Spacers.Spacer(composer, androidx.compose.foundation.layout.d(root, sectionGap))
                val allTheTimeWidth = androidx.compose.foundation.layout.c(root, 1.0f)
                // The all-the-time row's modifier gets true only when foreground is granted and
                // background is not. Example: foreground granted and background denied gives true;
                // both granted gives false.
                val allTheTimeEnabled = foregroundGranted && !backgroundGranted
                composer.startReplaceGroup(-1633490746)
                val contextChanged = composer.changedInstance(context)
                var openSettings = composer.rememberedValue()
                // SettingsAction is remembered and rebuilt only when the context instance changes.
                // It also captures showDialog.
                if (contextChanged || openSettings === empty) {
                    openSettings = SettingsAction(context, showDialog, 1)
                    composer.updateRememberedValue(openSettings)
                }
                val onAllTheTimeClick = openSettings as Action
                composer.end(false)
                val allTheTimeModifier = androidx.compose.foundation.layout.l(
                    androidx.compose.foundation.a(
                        androidx.compose.foundation.e(allTheTimeWidth, allTheTimeEnabled, null, onAllTheTimeClick, 6),
                        ColorResources.colorResource(R.color.surface, composer), surfaceShape
                    ),
                    horizontalPadding, verticalPadding
                )
                val allTheTimePolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                val allTheTimeKeyHash = composer.compoundKeyHash
                val allTheTimeLocals = composer.currentLocals()
                val allTheTimeMaterialized = PaintBrush.materializeModifier(composer, allTheTimeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, allTheTimePolicy)
                NodeUpdater.set(composer, setLocals, allTheTimeLocals)
                if (composer.inserting || composer.rememberedValue() != allTheTimeKeyHash) {
                    KeyHashUpdater.update(allTheTimeKeyHash, composer, allTheTimeKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, allTheTimeMaterialized)
                val allTheTimeTextWidth = androidx.compose.foundation.layout.c(root, 0.85f)
                val allTheTimeTextPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val allTheTimeTextKeyHash = composer.compoundKeyHash
                val allTheTimeTextLocals = composer.currentLocals()
                val allTheTimeTextModifier = PaintBrush.materializeModifier(composer, allTheTimeTextWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, allTheTimeTextPolicy)
                NodeUpdater.set(composer, setLocals, allTheTimeTextLocals)
                if (composer.inserting || composer.rememberedValue() != allTheTimeTextKeyHash) {
                    KeyHashUpdater.update(allTheTimeTextKeyHash, composer, allTheTimeTextKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, allTheTimeTextModifier)
                TextComposables.Text(
                    UiFunctions.formattedStringResource(
                        R.string.choose,
                        arrayOf<Any?>(UiFunctions.stringResource(R.string.allow_all_the_time, composer)),
                        composer
                    ),
                    null, ColorResources.colorResource(R.color.on_surface, composer), 0L, null, 0L, null, 0L, 2, false, 0, 0,
                    TypographyStyles.optionTitleStyle(composer.consume(typography) as AppTypography, composer),
                    composer, 0, 48, 63482
                )
                Spacers.Spacer(composer, androidx.compose.foundation.layout.d(root, textGap))
                TextComposables.Text(
                    allTheTimeSummary, androidx.compose.foundation.layout.m(root, 0.0f, summaryPadding, 1),
                    ColorResources.colorResource(R.color.light_gray, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TypographyStyles.optionSummaryStyle(composer.consume(typography) as AppTypography, composer),
                    composer, 48, 0, 65528
                )
                composer.end(true)
                // With both permissions granted, the row shows the check image and starts
                // PermissionGrantedTask. The task's key is the constant true, so the key never
                // changes while this branch stays in composition.
                if (foregroundGranted && backgroundGranted) {
                    composer.startReplaceGroup(-276208501)
                    Images.Image(
                        PainterResources.painterResource(R.drawable.ic_permission_check, composer), "",
                        androidx.compose.foundation.layout.j(root, 24f), null, null, 0.0f, composer, 432, 120
                    )
                    val granted: Boolean = true
                    composer.startReplaceGroup(1849434622)
                    var grantedTask = composer.rememberedValue()
                    if (grantedTask === empty) {
                        grantedTask = PermissionGrantedTask(2, null)
                        composer.updateRememberedValue(grantedTask)
                    }
                    val onGranted = grantedTask as BinaryAction
                    composer.end(false)
                    EffectHandlers.launchedEffect(composer, onGranted, granted)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-275820753)
                    Icons.Icon(
                        PainterResources.painterResource(R.drawable.ic_arrow_right, composer), "",
                        androidx.compose.foundation.layout.j(root, 24f),
                        ColorResources.colorResource(R.color.on_surface, composer), composer, 432, 0
                    )
                    composer.end(false)
                }
                composer.end(true)
                composer.end(true)
                Spacers.Spacer(composer, androidx.compose.foundation.layout.d(root, sectionGap))
                composer.end(false)
                Spacers.Spacer(composer, androidx.compose.foundation.layout.d(root, 8f))
            }
            composer.endRestartGroup()?.updateBlock = PermissionOptionsRestart(permissionViewModel, flags, 0)
        }

        // Splits cornerRadius into an x float from the high 32 bits and a y float from the low 32
        // bits, then packs them back in the same layout, so the same radius goes to all four
        // corners. Example: x 8.0f and y 4.0f give four corner Longs, each holding 8.0f high and
        // 4.0f low.
        @JvmStatic
        fun createCornerRadii(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            cornerRadius: Long
        ): ColorQuad {
            val r0 = cornerRadius shr 32
            val radiusX: Float = Float.fromBits(r0.toInt())
            val radiusY: Float = Float.fromBits((cornerRadius and 0xFFFFFFFFL).toInt())
            val pack = (radiusX.toRawBits().toLong() shl 32) or
                    (radiusY.toRawBits().toLong() and 0xFFFFFFFFL)
            return ColorQuad(left, top, right, bottom, pack, pack, pack, pack)
        }

        // Remembers one LayoutState, created with SharedValues.DEFAULT_POLICY on first
        // composition, and passes it to LayoutContentWithState with content as the measure policy.
        @JvmStatic
        fun LayoutContent(modifier: EmptyModifier, content: BinaryAction, composer: Composer, flags: Int) {
            var currentModifier = modifier
            composer.startRestartGroup(-1298353104)
            // or 6 fills the modifier slot, so only content's change check decides whether the
            // body is skipped.
            val dirty = flags or 6 or (if (composer.changedInstance(content)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // When the body runs, the modifier argument is replaced by EmptyModifier.INSTANCE.
                // The restart block therefore receives the incoming modifier only when the body
                // was skipped.
                currentModifier = EmptyModifier.INSTANCE
                var state = composer.rememberedValue()
                if (state === ComposerMarkers.EMPTY) {
                    state = LayoutState(SharedValues.DEFAULT_POLICY)
                    composer.updateRememberedValue(state)
                }
                // (dirty shl 3) and 0x3f0 moves the modifier and content bits up one slot, because
                // the callee's first slot belongs to state.
                LayoutContentWithState(state as LayoutState, currentModifier, content, composer, (dirty shl 3) and 0x3f0)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = ModifierContentRestart(currentModifier, flags, 19, content)
        }

        // Emits one LAYOUT_NODE and wires it to the given state: the state is set as the node's
        // root, along with a composition context remembered here, content as the measure policy,
        // the current locals and the modifier.
        @JvmStatic
        fun LayoutContentWithState(
            state: LayoutState,
            modifier: Modifier,
            content: BinaryAction,
            composer: Composer,
            flags: Int
        ) {
            composer.startRestartGroup(-511989831)
            var dirty = if ((flags and 6) == 0) {
                (if (composer.changedInstance(state)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val keyHash = composer.compoundKeyHash
                // rememberCompositionContext gives compositions created under this node a parent
                // at this position, so they see the same composition locals.
                val compositionContext = EffectHandlers.rememberCompositionContext(composer)
                val materialized = PaintBrush.materializeModifier(composer, modifier)
                val locals = composer.currentLocals()
                val constructor = NodeConstructor.LAYOUT_NODE
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, state.setRoot, state)
                NodeUpdater.set(composer, state.setCompositionContext, compositionContext)
                NodeUpdater.set(composer, state.setMeasurePolicy, content)
                NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals)
                NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                composer.end(true)
                // When the composer is not skipping, a side effect built from IndexedStateAction
                // runs after the composition is applied, and it is rebuilt only when the state
                // instance changes. The skipping branch opens and closes an empty group with
                // another key, so a group exists at this position either way.
                if (!composer.skipping) {
                    composer.startReplaceGroup(-26326018)
                    val stateChanged = composer.changedInstance(state)
                    var action = composer.rememberedValue()
                    if (stateChanged || action === ComposerMarkers.EMPTY) {
                        action = IndexedStateAction(16, state)
                        composer.updateRememberedValue(action)
                    }
                    EffectHandlers.sideEffect(action as Action, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-26267397)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = LayoutRestart(state, modifier, content, flags, 8)
        }

        // Runs the completion action; a failure keeps the original cause as a suppressed exception.
        @JvmStatic
        suspend fun invokeSafely(collector: ValueCollector, action: CompletionAction, cause: Throwable?) {
            try {
                action.invoke(collector, cause)
            } catch (e: Throwable) {
                // The check avoids suppressing an exception into itself, which
                // Throwable.addSuppressed rejects with IllegalArgumentException. The exception
                // thrown is always the action's, not cause.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        // A non-null transform takes priority over the element's own type. Its result is cast to
        // CharSequence?, so a result of any other type throws ClassCastException. A null element
        // appends "null", as StringBuilder does, and a Char is appended as a character rather than
        // a number. Everything else goes through toString.
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: Transform?) {
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence?)
                return
            }
            if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                builder.append(element)
                return
            }
            builder.append(element.toString() as CharSequence)
        }

        // Unlike applyIconTint, this always mutates and applies the tint. A stateful list is
        // resolved against the layout's state followed by the button's state. A list that is not
        // stateful is set directly, and a null list clears the tint. The tint mode is applied only
        // when it is non-null.
        @JvmStatic
        fun applyIconTintAndMode(
            layout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?,
            mode: PorterDuff.Mode?
        ) {
            var drawable = button.drawable
            if (drawable != null) {
                drawable = drawable.mutate()
                if (tintList != null && tintList.isStateful) {
                    val drawableState = layout.drawableState
                    val buttonState = button.drawableState
                    val length = drawableState.size
                    val mergedState = Arrays.copyOf(drawableState, drawableState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                    drawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor)))
                } else {
                    drawable.setTintList(tintList)
                }
                if (mode != null) {
                    drawable.setTintMode(mode)
                }
            }
            // mutate() may return the same object. setImageDrawable is called only when a
            // different drawable came back, which avoids a needless refresh.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        // Binds each argument by its runtime type, with 1-based positions as SQLite expects; index
        // is incremented before binding. Example: [null, "a", true] gives bindNull(1),
        // bindString(2, "a") and bindLong(3, 1). Float is widened to double, Int, Short and Byte
        // to long, and a null args array binds nothing.
        @JvmStatic
        fun bindArgs(statement: SqlStatement, args: Array<Any?>?) {
            if (args != null) {
                val length = args.size
                var index = 0
                while (index < length) {
                    val arg = args[index]
                    index++
                    if (arg == null) {
                        statement.bindNull(index)
                        continue
                    }
                    if (arg is ByteArray) {
                        statement.bindBlob(arg, index)
                        continue
                    }
                    if (arg is Float) {
                        statement.bindDouble(index, arg.toDouble())
                        continue
                    }
                    if (arg is Double) {
                        statement.bindDouble(index, arg)
                        continue
                    }
                    if (arg is Long) {
                        statement.bindLong(index, arg)
                        continue
                    }
                    if (arg is Int) {
                        statement.bindLong(index, arg.toLong())
                        continue
                    }
                    if (arg is Short) {
                        statement.bindLong(index, arg.toLong())
                        continue
                    }
                    if (arg is Byte) {
                        statement.bindLong(index, arg.toLong())
                        continue
                    }
                    if (arg is String) {
                        statement.bindString(index, arg)
                        continue
                    }
                    // Boolean is the last type checked. Any other type fails here with its 1-based
                    // position in the message.
                    if (arg !is Boolean) {
                        throw IllegalArgumentException(
                            "Cannot bind $arg at index $index" +
                                    " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                        )
                    }
                    statement.bindLong(index, if (arg) 1L else 0L)
                }
            }
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatenateByteArrays(vararg bArr: ByteArray): ByteArray {
            var length = 0
            for (bArr2 in bArr) {
                // The check runs before adding, so the total never wraps. For example, with length
                // Int.MAX_VALUE - 2 and a 3-byte array, MAX - 2 > MAX - 3 triggers the exception.
                // Passing no arrays yields an empty array.
                if (length > Int.MAX_VALUE - bArr2.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                length += bArr2.size
            }
            val bArr3 = ByteArray(length)
            var i = 0
            for (bArr4 in bArr) {
                System.arraycopy(bArr4, 0, bArr3, i, bArr4.size)
                i += bArr4.size
            }
            return bArr3
        }

        @JvmStatic
        fun toScaleType(value: Int): ImageView.ScaleType {
            // 4 and any value not listed fall back to CENTER.
            return when (value) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        @JvmStatic
        fun createNetworkRequest(capabilities: IntArray, transports: IntArray): NetworkRequestWrapper {
            val builder = NetworkRequest.Builder()
            for (capability in capabilities) {
                // A capability the builder rejects with IllegalArgumentException is skipped and
                // the rest are still added. Transports have no such guard, so a rejected
                // transport's exception reaches the caller.
                try {
                    builder.addCapability(capability)
                } catch (e: IllegalArgumentException) {
                    val logger = WorkLogger.get()
                    val tag = NetworkRequestWrapper.TAG
                    val message = "Ignoring adding capability '$capability'"
                    // 5 is the value of Android's Log.WARN, so the warning is written only when
                    // the logger's minimum level lets warnings through.
                    if (logger.minLevel <= 5) {
                        Log.w(tag, message, e)
                    }
                }
            }
            for (transport in transports) {
                builder.addTransportType(transport)
            }
            val request = builder.build()
            return NetworkRequestWrapper(request)
        }

        @JvmStatic
        fun createInstance(modelClass: Class<*>): AppViewModel {
            try {
                // Needs a no-argument constructor. A missing constructor, an abstract class or an
                // inaccessible constructor is wrapped in a RuntimeException that names the class.
                // An exception thrown by the constructor itself, or a class that is not an
                // AppViewModel, is not wrapped here.
                val instance = modelClass.getDeclaredConstructor().newInstance()
                return instance as AppViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun paintParagraphs(
            layout: MultiParagraphLayout,
            canvas: DrawCanvas,
            brush: PaintBrush,
            alpha: Float,
            shadow: TextShadow?,
            decoration: TextDecoration?,
            drawStyle: DrawStyle?
        ) {
            // Paints the paragraphs top to bottom, moving the canvas down by each paragraph's
            // height after painting it. The canvas is left translated by the sum of the heights;
            // nothing here restores it, so callers that need the original origin must save and
            // restore around the call.
            val paragraphInfos = layout.paragraphInfos
            val size = paragraphInfos.size
            for (index in 0 until size) {
                val info = paragraphInfos[index] as ParagraphInfo
                info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
                canvas.translate(0.0f, info.paragraph.height())
            }
        }

        // Height keeps its full range; the width bound shrinks with the bits the height needs.
        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var maxOtherSize = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val unbounded = Int.MAX_VALUE
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxHeight, 262142)
            }
            val largestHeight = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
            // Height bands decide the width bound: a largest height below 8191 leaves it at
            // 262142, below 32767 gives 65534, below 65535 gives 32766, and up to 262142 gives
            // 8190. Example: maxHeight 40000 gives a bound of 32766, so minWidth 50000 becomes
            // 32766. With maxHeight unbounded, minHeight chooses the band.
            if (largestHeight >= 8191) {
                if (largestHeight < 32767) {
                    maxOtherSize = 65534
                } else if (largestHeight < 65535) {
                    maxOtherSize = 32766
                } else {
                    if (largestHeight >= 262143) {
                        ConstraintsFactory.throwInvalidSize(largestHeight)
                        throw NothingValueException(4)
                    }
                    maxOtherSize = 8190
                }
            }
            // An unbounded maxWidth stays Int.MAX_VALUE. A bounded one, like minWidth, is clamped
            // to the band's limit.
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(maxOtherSize, maxWidth) else unbounded
            return ConstraintsFactory.createConstraints(
                Math.min(maxOtherSize, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight
            )
        }

        // Width keeps its full range; the height bound shrinks with the bits the width needs.
        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var maxOtherSize = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val unbounded = Int.MAX_VALUE
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxWidth, 262142)
            }
            val largestWidth = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
            // Same bands as fitPrioritizingHeight with the roles swapped. Example: maxWidth 1080
            // is below 8191, so heights may reach 262142. maxWidth 100000 limits both minHeight
            // and maxHeight to 8190.
            if (largestWidth >= 8191) {
                if (largestWidth < 32767) {
                    maxOtherSize = 65534
                } else if (largestWidth < 65535) {
                    maxOtherSize = 32766
                } else {
                    if (largestWidth >= 262143) {
                        ConstraintsFactory.throwInvalidSize(largestWidth)
                        throw NothingValueException(4)
                    }
                    maxOtherSize = 8190
                }
            }
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxOtherSize, maxHeight) else unbounded
            return ConstraintsFactory.createConstraints(
                clampedMinWidth, clampedMaxWidth, Math.min(maxOtherSize, minHeight), clampedMaxHeight
            )
        }

        /** The tip's screen-lock dialog: TrustedDevicesComposable kind 0's card (CardContent) in a dialog that a tap outside closes. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun OpenPermissionDialog(openDialog: androidx.compose.runtime.MutableState<Any?>, mainActivityViewModel: FeatureIntentHelper, enabled: Boolean) {
            // PermissionUtils.findActivity looks up an Activity starting from the current
            // LocalContext.
            val activity = PermissionUtils.findActivity(androidx.compose.ui.platform.LocalContext.current)
            // Dismissing sets the caller-owned openDialog to false; the dialog disappears when the
            // caller recomposes without it.
            androidx.compose.ui.window.Dialog(onDismissRequest = { openDialog.value = false }) {
                // The content is invoked directly with the current composer and flags 0, so none
                // of its parameters is marked as unchanged or stable.
                com.motorola.motoaccount.minified.ComposerContent(TrustedDevicesComposable(activity, mainActivityViewModel, openDialog, enabled))
                    .invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

// Material3 colour sets built from packed colours (the decompiled code passes Color values as Long),
// and the per-scheme cache of the default checkbox colours.
package com.motorola.motoaccount

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SwitchColors
import androidx.compose.ui.graphics.Color
import java.util.WeakHashMap

private fun c(v: Long) = Color(v.toULong())

/** CheckboxColors in its constructor's order (checkmark, box, border; checked/unchecked/disabled). */
fun checkboxColorsOf(
    checkedCheckmark: Long, uncheckedCheckmark: Long, checkedBox: Long, uncheckedBox: Long,
    disabledCheckedBox: Long, disabledUncheckedBox: Long, disabledIndeterminateBox: Long, checkedBorder: Long,
    uncheckedBorder: Long, disabledBorder: Long, disabledUncheckedBorder: Long, disabledIndeterminateBorder: Long
): CheckboxColors = CheckboxColors(
    c(checkedCheckmark), c(uncheckedCheckmark), c(checkedBox), c(uncheckedBox), c(disabledCheckedBox),
    c(disabledUncheckedBox), c(disabledIndeterminateBox), c(checkedBorder), c(uncheckedBorder), c(disabledBorder),
    c(disabledUncheckedBorder), c(disabledIndeterminateBorder)
)

/** SwitchColors in its constructor's order (thumb, track, border, icon; checked, unchecked, disabled of each). */
fun switchColorsOf(
    checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
    uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
    disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
    disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long
): SwitchColors = SwitchColors(
    c(checkedThumb), c(checkedTrack), c(checkedBorder), c(checkedIcon),
    c(uncheckedThumb), c(uncheckedTrack), c(uncheckedBorder), c(uncheckedIcon),
    c(disabledCheckedThumb), c(disabledCheckedTrack), c(disabledCheckedBorder), c(disabledCheckedIcon),
    c(disabledUncheckedThumb), c(disabledUncheckedTrack), c(disabledUncheckedBorder), c(disabledUncheckedIcon)
)

private val checkboxColorCache = WeakHashMap<ColorScheme, CheckboxColors>()

/** The default checkbox colours built once for this scheme (Material3 keeps its own copy internal). */
var ColorScheme.cachedButtonColors: CheckboxColors?
    get() = synchronized(checkboxColorCache) { checkboxColorCache[this] }
    set(value) {
        synchronized(checkboxColorCache) {
            if (value == null) checkboxColorCache.remove(this) else checkboxColorCache[this] = value
        }
    }

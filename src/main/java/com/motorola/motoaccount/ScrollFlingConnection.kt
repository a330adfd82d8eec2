/*
 * Forwards nested scroll and fling events into a FlingScrollState held as owner. It also offers a
 * text-direction check when owner is a MotoAppHelper. With enabled false, scroll and fling both
 * consume nothing.
 */
package com.motorola.motoaccount

class ScrollFlingConnection(val owner: Any, var enabled: Boolean) : ScrollConnection {

    constructor(helper: MotoAppHelper, enabled: Boolean) : this(helper as Any, enabled)

    override fun consumeScroll(
        available: Long,
        source: Long,
        phase: Int
    ): Long {
        // Only an unfinished decay takes the delta. The value passes through toVelocity and
        // convert before dispatch, and the dispatched amount is converted back to pixels as the
        // consumed part.
        if (enabled) {
            val state = owner as FlingScrollState
            if (!state.decay.isFinished()) {
                val velocity = state.toVelocity(source)
                val converted = state.convert(velocity)
                val dispatched = state.decay.dispatchDelta(converted)
                return state.toPixels(state.convert(dispatched))
            }
        }
        return 0L
    }

    fun isEnabled(): Boolean = enabled

    fun isRtl(charSequence: CharSequence?, i: Int): Boolean {
        // Requires i to be between 0 and the text length.
        if (charSequence == null || i < 0 || charSequence.length - i < 0) {
            throw IllegalArgumentException()
        }
        if (owner as MotoAppHelper? == null) {
            return isEnabled()
        }
        // 2 means undecided, 0 right-to-left and 1 left-to-right. The loop stops at the first of
        // the first i characters whose directionality is strong or an embedding or override: "a"
        // gives false and a Hebrew letter gives true. If none is found, the answer is isEnabled().
        var result = 2
        for (index in 0 until i) {
            if (result != 2) {
                break
            }
            val directionality = Character.getDirectionality(charSequence[index])
            if (directionality.toInt() != 0) {
                if (directionality.toInt() == 1 || directionality.toInt() == 2) {
                    result = 0
                } else {
                    when (directionality.toInt()) {
                        14, 15 -> result = 1
                        16, 17 -> result = 0
                    }
                }
            } else {
                result = 1
            }
        }
        return when (result) {
            0 -> true
            1 -> false
            else -> isEnabled()
        }
    }

    override suspend fun consumeFling(velocity: Long, t: Long): FloatOffset {
        var result = 0L
        if (enabled) {
            val state = owner as FlingScrollState
            val consumed = if (state.isStopped) {
                0L
            } else {
                state.doFlingAnimation(t).packedValue
            }
            // Returns t minus what the fling consumed; a stopped state consumes nothing, so all of
            // t comes back.
            result = FloatOffset.subtract(t, consumed)
        }
        return FloatOffset(result)
    }
}

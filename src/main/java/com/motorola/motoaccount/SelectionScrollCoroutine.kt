/*
 * Emits the bounding rectangle at the end of a selection range. The range's max offset is mapped
 * to transformed text. The rectangle then comes from the layout result at that offset, from the
 * offset before it when at the end of the text, or from a default-sized rectangle for empty text.
 */
package com.motorola.motoaccount

class SelectionScrollCoroutine(val flowCollector: RectCollector, val position: PositionInfo, val layoutResult: TextLayoutState, val selection: LayoutResultHolder, val offsetMapper: OffsetMapper) {
    suspend fun `run`() {
        val params = layoutResult.params
        val result = selection.result
        val logicalOffset = SelectionUtils.rangeMax(position.range)
        val mappedOffset = offsetMapper.toTransformed(logicalOffset)
        // Example: with text length 5, offset 3 gives box 3 and offset 5 gives box 4.
        val targetRect = if (mappedOffset < result.input.text.value.length) {
            result.boundingBox(mappedOffset)
        } else if (mappedOffset != 0) {
            result.boundingBox(mappedOffset - 1)
        } else {
            // Empty text: a rect one unit wide, as tall as the lower 32 bits of the packed text size
            val size = TextSizeUtils.defaultTextSize(params.style, params.density, params.fontResolver)
            BoundsRect(
                0.0f,
                0.0f,
                1.0f,
                (size and 0xffffffffL).toInt().toFloat())
        }
        flowCollector.emit(targetRect)
    }
}

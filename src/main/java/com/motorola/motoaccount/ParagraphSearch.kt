// The paragraph records the text-layout searches of SecureLockUtilsKt run over, and the reporter and formatter they use.
package com.motorola.motoaccount

import android.util.Log

/** One paragraph of a multi-paragraph text: its character range [startIndex, endIndex), its lines [startLine, endLine) and its vertical extent [top, bottom). */
data class ParagraphEntry(
    val startIndex: Int,
    val endIndex: Int,
    val startLine: Int,
    val endLine: Int,
    val top: Float,
    val bottom: Float
)

/** Reports a broken expectation of the text searches; the search goes on. */
object ErrorReporter {
    @JvmStatic
    fun report(message: String) {
        Log.e("TextLayout", message)
    }
}

object ListFormatter {
    /** joinToString(separator, transform); a null separator is ", " (mask bits 0-4 leave separator, prefix, postfix, limit and truncated at their defaults). */
    @JvmStatic
    fun <T> join(list: List<T>, separator: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int): String =
        list.joinToString(separator ?: ", ", transform = transform)
}

object ParagraphFormatters {
    @JvmField
    val info: (ParagraphEntry) -> CharSequence = {
        "ParagraphInfo(startIndex=${it.startIndex}, endIndex=${it.endIndex}, startLine=${it.startLine}, endLine=${it.endLine}, top=${it.top}, bottom=${it.bottom})"
    }
}

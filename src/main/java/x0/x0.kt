/*
 * Thin wrappers over Compose text types for compiled-form callers. A TextRange goes in and out as
 * its packed Long, and the wrappers read its text form, collapsed state and ends. The rest resolve
 * a style's defaults for a layout direction, build and read plain AnnotatedStrings, and find word
 * boundaries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.TextLayoutResult

val TextRange.a get() = packedValue

fun TextRange.Companion.g(range: Long) = TextRange(range).toString()

fun TextRange.Companion.f(range: Long) = TextRange(range).collapsed

/**
 * min and max put the ends in order, so a reversed range with start 5 and end 2 gives min 2 and
 * max 5.
 */
fun TextRange.Companion.d(range: Long) = TextRange(range).min

fun TextRange.Companion.e(range: Long) = TextRange(range).max

object u_2 {
    /** TextRange(start, end), packed. */
    fun b(start: Int, end: Int) = TextRange(start, end).packedValue

    fun h(style: TextStyle, layoutDirection: LayoutDirection) = resolveDefaults(style, layoutDirection)
}

/** AnnotatedString of plain [text] (the other arguments are the defaults). */
fun e_2(text: String, @Suppress("UNUSED_PARAMETER") spans: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) = AnnotatedString(text)

val AnnotatedString.e get() = text

/**
 * The word around offset comes back as a TextRange.
 */
fun TextLayoutResult.f(offset: Int) = getWordBoundary(offset)

fun TextRange.Companion.b(range: Long) = TextRange(range).collapsed

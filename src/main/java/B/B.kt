/*
 * Gives a MinLinesConstrainer's layout direction, text style, density and font resolver short
 * names, and keeps one shared constrainer slot.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PROPERTY_TYPE",
)

package B

import androidx.compose.foundation.text.modifiers.MinLinesConstrainer

val MinLinesConstrainer.a get() = layoutDirection

val MinLinesConstrainer.b get() = inputTextStyle

val MinLinesConstrainer.c get() = density

val MinLinesConstrainer.d get() = fontFamilyResolver

/**
 * Null until the first set, and each set replaces the previous one.
 */
private var lastConstrainer: MinLinesConstrainer? = null

/** The last constrainer that compiled code made. */
var MinLinesConstrainer.Companion.h_2: MinLinesConstrainer?
    get() = lastConstrainer
    set(value) {
        lastConstrainer = value
    }

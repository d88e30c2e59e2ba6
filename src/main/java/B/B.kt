@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PROPERTY_TYPE",
)

package B

import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

val MinLinesConstrainer.a get() = layoutDirection

val MinLinesConstrainer.b get() = inputTextStyle

val MinLinesConstrainer.c get() = density

val MinLinesConstrainer.d get() = fontFamilyResolver

/** The constrainer for these inputs, made by the library. */
operator fun MinLinesConstrainer.Companion.invoke(layoutDirection: LayoutDirection, style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver) =
    from(null, layoutDirection, style, density, fontFamilyResolver)

private var lastConstrainer: MinLinesConstrainer? = null

/** The last constrainer that compiled code made. */
var MinLinesConstrainer.Companion.h_2: MinLinesConstrainer?
    get() = lastConstrainer
    set(value) {
        lastConstrainer = value
    }

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

// A typeface request's parts under the names of the paragraph's typeface lambda (app.ui.lambda.DispatchLambda kind 0)
typealias FontFamilyKey = FontFamily
typealias FontRequest = androidx.compose.ui.text.font.FontWeight
typealias FontWeight = FontStyle
typealias FontStyleValue = FontSynthesis
typealias FontLoadContext = FontFamily.Resolver
typealias ResolvedFont = androidx.compose.ui.text.font.TypefaceResult.Immutable

/** Resolves [family] in [weight], with the style and the synthesis given by their values. */
fun FontLoadContext.resolve(family: FontFamilyKey?, weight: FontRequest, style: Int, synthesis: Int) = resolve(
    family, weight, FontStyle(style),
    when (synthesis) {
        0 -> FontSynthesis.None
        1 -> FontSynthesis.Weight
        2 -> FontSynthesis.Style
        else -> FontSynthesis.All
    },
)

val ResolvedFont.typeface get() = value

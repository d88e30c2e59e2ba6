/*
 * Adapts Compose's font resolver so callers can pass font style and synthesis as plain Int codes.
 * It also exposes an immutable resolve result's value as a typeface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult

/** Resolves [family] in [weight], with the style and the synthesis given by their values. */
fun FontFamily.Resolver.resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int) = resolve(
    family, weight, FontStyle(style),
    when (synthesis) {
        // Synthesis codes: 0 allows none, 1 only weight and 2 only style. Any other value, such as
        // 3 or -1, allows both.
        0 -> FontSynthesis.None
        1 -> FontSynthesis.Weight
        2 -> FontSynthesis.Style
        else -> FontSynthesis.All
    },
)

/**
 * The value held by an already resolved, unchanging result.
 */
val TypefaceResult.Immutable.typeface get() = value

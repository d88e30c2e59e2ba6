/*
 * Adapts Material3 calls made in the compiled form, with an explicit composer, changed flags and a
 * defaults mask, to the normal APIs. Text and Icon pass every argument on to TextComponent and
 * IconComponent. HorizontalDivider and DropdownMenuContent run the library composable inside
 * composeWith(composer). Colours travel as packed Longs and are turned back with
 * Color(value.toULong()), which keeps the same 64 bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.compose.composeWith
import material.IconComponent
import material.TextComponent

// Material3 composables in the compiled form that app/ui/home calls: packed colours, a set bit of the default mask
// keeps that argument's default.

fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) = TextComponent.show(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
)

/**
 * Color.value is a ULong; toLong() reinterprets the same bits, so the callee receives the packed
 * colour rather than a converted number.
 */
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
    IconComponent.show(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)

/**
 * Defaults bit 2 keeps DividerDefaults.Thickness and bit 4 keeps DividerDefaults.color. For
 * example, defaults 4 with thickness 2 gives a 2 dp divider in the default colour. A null modifier
 * becomes the empty Modifier.
 */
fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
    composeWith(composer) {
        HorizontalDivider(
            modifier ?: Modifier,
            if (defaults and 2 == 0) thickness.dp else DividerDefaults.Thickness,
            if (defaults and 4 == 0) Color(color.toULong()) else DividerDefaults.color,
        )
    }

/** The dropdown menu's content column, with the menu's default shape, colour, elevations and no border. */
fun DropdownMenuContent(
    expandedState: androidx.compose.animation.core.MutableTransitionState<Boolean>,
    transformOriginState: androidx.compose.runtime.MutableState<androidx.compose.ui.graphics.TransformOrigin>,
    scrollState: androidx.compose.foundation.ScrollState, modifier: Modifier,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit, composer: Composer, changed: Int,
) = composeWith(composer) {
    // Modifier goes first here, unlike the wrapper's own order. The null is the border argument,
    // so the menu is drawn without one.
    DropdownMenuContent(
        modifier, expandedState, transformOriginState, scrollState, MenuDefaults.shape, MenuDefaults.containerColor,
        MenuDefaults.TonalElevation, MenuDefaults.ShadowElevation, null, content,
    )
}

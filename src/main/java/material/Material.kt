/*
 * Adapts Material3 components for callers that pass colours and text units packed in Longs,
 * nullable modifiers and a bitmask of parameters left at their defaults. Each show function
 * unpacks the Longs into Color or TextUnit. For each parameter, the bit tested by given decides
 * whether the caller's value or the component's own default is used. The file also provides the
 * app's palette as a static composition local, short accessors that return theme colours packed,
 * and short accessors for typography styles.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.compose.composeWith

/** Compiled code keeps colours and text units packed in a Long; a set bit of the default mask keeps the default. */
private fun Int.given(bit: Int) = this and (1 shl bit) == 0

object IconComponent {
    fun show(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // Bit 3 chooses the tint: with defaults 0 the packed tint is used, with defaults 8
        // LocalContentColor applies.
        Icon(painter, contentDescription, modifier ?: Modifier, if (defaults.given(3)) Color(tint.toULong()) else LocalContentColor.current)
    }
}

object TextComponent {
    /**
     * The Long sizes are raw TextUnit values; bits 2, 3, 7 and 10 to 14 of defaults mark which of
     * the colour, sizes and layout options the caller left out.
     */
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = composeWith(composer) {
        // A defaulted size becomes TextUnit.Unspecified, so Text takes the value from the style;
        // with bit 3 set (defaults 8), fontSize is ignored.
        fun unit(value: Long, bit: Int) = if (defaults.given(bit)) TextUnit(value) else TextUnit.Unspecified
        // A defaulted overflow becomes Clip, softWrap true, maxLines Int.MAX_VALUE and minLines 1,
        // and a null style falls back to LocalTextStyle.
        Text(
            text, modifier ?: Modifier, if (defaults.given(2)) Color(color.toULong()) else Color.Unspecified,
            unit(fontSize, 3), fontStyle, fontWeight, fontFamily, unit(letterSpacing, 7), textDecoration, textAlign,
            unit(lineHeight, 10), if (defaults.given(11)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap || !defaults.given(12), if (defaults.given(13)) maxLines else Int.MAX_VALUE,
            if (defaults.given(14)) minLines else 1, onTextLayout, style ?: LocalTextStyle.current,
        )
    }
}

object ProgressComponent {
    /** An indeterminate Material3 circular progress indicator. */
    fun show(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // Bits 1 to 4 each pick the caller's colour, stroke width, track colour or stroke cap, or
        // else ProgressIndicatorDefaults' value; the stroke width float is taken as dp.
        CircularProgressIndicator(
            modifier ?: Modifier,
            if (defaults.given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
            if (defaults.given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
            if (defaults.given(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
            if (defaults.given(4)) StrokeCap(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
        )
    }
}

/** The app's own colours beside the Material theme, packed (Color.value). */
class AppPalette(val panelBackground: Long, val itemBackground: Long, val linkColor: Long)

object PaletteLocals {
    /**
     * Because the local is static, providing a different palette recomposes the whole subtree
     * below it, not only the readers; this default applies where no palette is provided.
     */
    val palette = staticCompositionLocalOf {
        AppPalette(Color(0xFFEDEFF3).value.toLong(), Color(0xFFF7F8FA).value.toLong(), Color(0xFF1A5FB4).value.toLong())
    }
}

// The Material theme under the names app/map's compiled-form code uses; colours packed (Color.value).
object ColorLocals {
    /**
     * LocalColorScheme and LocalTypography are internal to Material3, which is why the file
     * suppresses visibility errors.
     */
    val colors = LocalColorScheme
}

/**
 * Each accessor returns a scheme colour's packed value as a Long, the form the show functions
 * take.
 */
val ColorScheme.backgroundColor get() = background.value.toLong()
val ColorScheme.outlineColor get() = outline.value.toLong()
val ColorScheme.mutedColor get() = onSurfaceVariant.value.toLong()
val ColorScheme.contentColor get() = onSurface.value.toLong()

object StyleLocals {
    val styles = LocalTypography
}

val Typography.titleStyle get() = titleMedium
val Typography.subtitleStyle get() = bodyMedium
val Typography.captionStyle get() = labelSmall
val Typography.labelStyle get() = labelLarge

/** Text, as [TextComponent.show] takes it. */
object Labels {
    /**
     * Holding a reference lets callers pass TextComponent.show around as a value, with all its
     * compiled-form parameters.
     */
    val label = TextComponent::show
}

/** Icon, as [IconComponent.show] takes it. */
object IconDrawing {
    val drawIcon = IconComponent::show
}

object Controls {
    /** HorizontalDivider (G.Y0_2.c). */
    val divider = G.Y0_2::c

    /** IconButton; bits 1 to 4 of [defaults] keep the modifier, enabled, colours and interaction source defaults. */
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // Only the enabled bit (4) is tested here; a null modifier or null colours fall back to
        // their defaults, and a null interaction source is passed on as it is.
        IconButton(
            onClick, modifier ?: Modifier, enabled || defaults and 4 != 0, colors ?: IconButtonDefaults.iconButtonColors(),
            interactionSource,
        ) { content() }
    }
}

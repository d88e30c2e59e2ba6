package app.motion

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

// The Material parts that the map's small composables draw with

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

@Composable
fun Text(text: String, modifier: Modifier) = androidx.compose.material3.Text(text, modifier)

/** The theme's colours for content: primary, and muted for what is not highlighted. */
class ContentColors(val primary: Color, val muted: Color)

object LocalContentColor {
    val current: ContentColors
        @Composable @ReadOnlyComposable get() = ContentColors(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.outline)
}

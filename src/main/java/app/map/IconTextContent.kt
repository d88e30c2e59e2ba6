/*
 * Draws the current-location icon with its localized string as the description, tinted with the
 * primary color from LocalContentColor.
 */
package app.map

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import app.layout.HorizontalAlignment
import app.motion.Icon
import app.motion.LocalContentColor
import app.ui.util2.UiHelpers

object IconTextContent {
    @Composable
    operator fun invoke() {
        val icon = UiHelpers.loadVectorPainter(R.drawable.ic_current_location)
        val stringRes = app.ui2.UiHelpers.getStringRes(R.string.current_location)
        // Reading the composition local ties the tint to the nearest provided value, so the icon
        // recomposes when that value changes.
        val tint = LocalContentColor.current
        app.motion.Icon(icon, stringRes, c_2.g(HorizontalAlignment.base, 28f), tint.primary)
    }
}

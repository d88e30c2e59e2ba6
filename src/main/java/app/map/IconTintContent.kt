/*
 * Draws a marker icon with no content description. Index 0 gives the filled base marker and any
 * other index gives the outlined one. The icon is tinted primary when highlighted and muted
 * otherwise.
 */
package app.map

import androidx.compose.runtime.Composable
import app.motion.Icon
import app.motion.LocalContentColor
import app.ui.util2.UiHelpers

class IconTintContent(
    private val index: Int,
    private val highlighted: Boolean
) {
    @Composable
    operator fun invoke() {
        // Only the drawable differs between the branches, so a change to the tint rule must be
        // made in both.
        when (index) {
            0 -> {
                val icon = UiHelpers.loadVectorPainter(R.drawable.base_marker)
                val tint = if (highlighted) LocalContentColor.current.primary else LocalContentColor.current.muted
                app.motion.Icon(icon, null, tint = tint)
            }
            else -> {
                val icon = UiHelpers.loadVectorPainter(R.drawable.base_marker_out_line)
                val tint = if (highlighted) LocalContentColor.current.primary else LocalContentColor.current.muted
                app.motion.Icon(icon, null, tint = tint)
            }
        }
    }
}

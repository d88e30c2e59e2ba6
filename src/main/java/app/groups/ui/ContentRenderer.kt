/*
 * Composable wrapper that draws UiHelpers.ProductStatusScreen for one group, passing along its
 * action and close handlers.
 */
package app.groups.ui

import androidx.compose.runtime.Composable
import app.location.model.DataMarkerGroup
import app.ui3.UiHelpers

class ContentRenderer(
    private val group: DataMarkerGroup,
    private val onAction: () -> Unit,
    private val onClose: () -> Unit,
    private val type: Int
) {
    @Composable
    operator fun invoke() {
        // Every branch, including the else branch for unknown values, makes the same call with the
        // same arguments. The type value therefore never changes what is drawn.
        when(type) {
             0 -> {
                UiHelpers.ProductStatusScreen(group, onAction, onClose)
            }
             1 -> {
                UiHelpers.ProductStatusScreen(group, onAction, onClose)
            }
            else -> {
                UiHelpers.ProductStatusScreen(group, onAction, onClose)
            }
        }
    }
}

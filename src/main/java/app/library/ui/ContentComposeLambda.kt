/*
 * Wraps the marker list content as a stored composable; invoking it renders markerListContent with
 * the held state and dismiss callback for any kind.
 */
package app.library.ui

import androidx.compose.runtime.Composable
import app.screen.markerListContent

class ContentComposeLambda(
    val state: ToggleStateViewModel,
    val onDismiss: () -> Unit,
    val kind: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> markerListContent(state, onDismiss)
            else -> markerListContent(state, onDismiss)
        }
    }
}

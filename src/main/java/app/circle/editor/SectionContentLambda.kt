/*
 * Composable callable that passes the edit, dismiss and confirm callbacks to renderViewModelScreen
 * for kind 0 and to renderContentScreen for every other kind.
 */
package app.circle.editor

import androidx.compose.runtime.Composable

class SectionContentLambda(
    private val kind: Int,
    private val onEdit: Function1<*, Unit>,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> renderViewModelScreen(onEdit, onDismiss, onConfirm)
            else -> renderContentScreen(onEdit, onDismiss, onConfirm)
        }
    }
}

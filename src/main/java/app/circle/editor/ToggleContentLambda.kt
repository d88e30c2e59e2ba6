/*
 * Composable callable that passes the view model to renderPreference for kind 0 and to
 * renderBackHandler otherwise.
 */
package app.circle.editor

import androidx.compose.runtime.Composable

class ToggleContentLambda(
    private val kind: Int,
    private val viewModel: MainViewModel,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> renderPreference(viewModel)
            else -> renderBackHandler(viewModel)
        }
    }
}

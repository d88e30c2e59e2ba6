/*
 * Composable callable that routes to one of four render functions chosen by kind, forwarding both
 * callbacks; the two-argument constructor fixes kind at 2.
 */
package app.circle.editor

import androidx.compose.runtime.Composable

class ActionContentLambda(
    private val kind: Int,
    private val onAction: () -> Unit,
    private val onResult: Function1<*, Unit>,
) {
    constructor(onAction: () -> Unit, onResult: Function1<*, Unit>) : this(2, onAction, onResult)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> renderPrimary(onAction, onResult)
            1 -> renderSecondary(onAction, onResult)
            2 -> renderActionContent(onAction, onResult)
            else -> renderTitle(onResult, onAction)
        }
    }
}

/*
 * Wraps a view model and a click callback as a two-argument function that, on each call, hands
 * them and the given index state to listStateContent when variant is 0, or to bottomBar for any
 * other variant.
 */
package app.library.ui

import I.q_2
import app.ui.util2.bottomBar
import app.ui.util2.listStateContent

class ContentLambda(
    private val viewModel: ListViewModel,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val variant: Int
) : Function2<q_2, Int, Unit> {
    override fun invoke(indexState: q_2, changed: Int) {
        when (this.variant) {
            // Both branches pass changedFlags with its lowest bit forced on, through I.s_2.O.
            0 -> listStateContent(
                viewModel = viewModel,
                onClick = onClick,
                indexState = indexState,
                changedFlags = I.s_2.O(this.changedFlags or 1)
            )

            else -> bottomBar(
                viewModel = viewModel,
                onClick = onClick,
                indexState = indexState,
                changedFlags = I.s_2.O(this.changedFlags or 1)
            )
        }
    }
}

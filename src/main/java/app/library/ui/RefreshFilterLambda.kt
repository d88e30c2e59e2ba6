/*
 * A suspend block that launches in a coroutine and re-runs the view model's full refresh.
 */
package app.library.ui

import kotlinx.coroutines.CoroutineScope

class RefreshFilterLambda(val viewModel: MarkerListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.refresh()
    }
}

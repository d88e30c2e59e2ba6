/*
 * A suspend block that re-runs the view model's refresh when launched in a coroutine scope.
 */
package app.library.ui

import kotlinx.coroutines.CoroutineScope

class RefreshAllLambda(val viewModel: MarkerListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.refresh()
    }
}

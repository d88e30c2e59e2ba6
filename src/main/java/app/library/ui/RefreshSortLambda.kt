/*
 * A suspend block that, once launched, recomputes the view model's lists through refresh.
 */
package app.library.ui

import kotlinx.coroutines.CoroutineScope

class RefreshSortLambda(val viewModel: MarkerListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.refresh()
    }
}

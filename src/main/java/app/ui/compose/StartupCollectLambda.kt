package app.ui.compose

import kotlinx.coroutines.CoroutineScope

/** Coroutine started by [StartupViewModel] that refreshes its repository once. */
class StartupCollectLambda(val viewModel: StartupViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs refreshAll once per launch; the scope argument is not used.
        viewModel.worker.refreshAll()
    }
}

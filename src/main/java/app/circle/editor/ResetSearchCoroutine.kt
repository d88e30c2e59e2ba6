package app.circle.editor

import focus.FocusTarget
import focus.request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ResetSearchCoroutine(
    private val viewModel: AddressSearchViewModel,
    private val onFinished: FocusTarget
) : suspend (CoroutineScope) -> Unit {

    /**
     * Clears the query and results first, then waits 250 ms before requesting focus.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.query.value = ""
        viewModel.addresses.value = emptyList()
        delay(250L)
        onFinished.request()
    }
}

/*
 * Clears the query and the results, then after 250 ms asks the focus requester for focus.
 */
package app.circle.editor

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ResetSearchCoroutine(
    private val viewModel: AddressSearchViewModel,
    private val onFinished: FocusRequester
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing the query also makes any pending FetchAddressesCoroutine drop its result, since
        // its query no longer matches.
        viewModel.query.value = ""
        viewModel.addresses.value = emptyList()
        delay(250L)
        onFinished.requestFocus()
    }
}

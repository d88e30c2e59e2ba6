/*
 * Runs one debounced address search for a fixed query. It waits 500 ms, then fetches and writes
 * either the results or null for a failure into the view model. It stops without writing whenever
 * the query has changed in the meantime.
 */
package app.circle.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FetchAddressesCoroutine(
    private val viewModel: AddressSearchViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        // A newer query replaced this one while waiting
        if (viewModel.query.value != query) {
            return
        }
        try {
            val api = viewModel.repository.api
            val results = api.search(query, "json", 1)
            // Checked again after the network call, so a slow reply for "abcd" cannot replace the
            // state once the query has become "abcde".
            if (viewModel.query.value != query) {
                return
            }
            viewModel.addresses.value = results
            viewModel.loading.value = false
        } catch (e: Exception) {
            // A stale failure is dropped in the same way.
            if (viewModel.query.value != query) {
                return
            }
            viewModel.addresses.value = null
            viewModel.loading.value = false
        }
    }
}

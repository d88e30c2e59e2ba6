/*
 * Calls the given callback once with the UiState it receives.
 */
package app.map

import app.ui3.UiState
import kotlinx.coroutines.CoroutineScope

suspend fun stateCollector(it: (UiState) -> Unit, scope: CoroutineScope, uiStateViewModel: UiState) {
    it.invoke(uiStateViewModel)
}

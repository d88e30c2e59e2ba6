/*
 * Waits 200 ms, then sets the given success state to false.
 */
package app.map

import kotlinx.coroutines.delay

suspend fun hideAfterDelay(success: ObservableState<Boolean>) {
    delay(200)
    success.value = false
}

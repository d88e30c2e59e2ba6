/*
 * Waits 250 ms in the calling coroutine, then requests focus on the held FocusRequester.
 */
package app.circle.editor

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedActionCoroutine(
    private val action: FocusRequester
) {
    suspend fun run(scope: CoroutineScope) {
        delay(250)
        action.requestFocus()
    }
}

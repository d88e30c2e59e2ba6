/*
 * Waits 200 ms in the calling coroutine, then sets the shared flag back to false.
 */
package app.circle.editor

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResetCoroutine(
    private val flag: MutableState<Boolean>
) {
    suspend fun run(scope: CoroutineScope) {
        delay(200)
        flag.value = false
    }
}

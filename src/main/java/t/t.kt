/*
 * Tracks whether an interaction source is pressed, as a coroutine body. It keeps running for as
 * long as the interactions flow is being collected, and it writes the state after every
 * interaction it sees.
 */
package t

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps [state] true while [source] holds a press that is neither released nor cancelled. */
class q_2(val source: InteractionSource, val state: MutableState<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Presses are kept in a list rather than a flag, so overlapping presses keep the state
        // true until all of them end. For example, press A, then press B, then release A leaves
        // one press, and the state stays true.
        val presses = mutableListOf<PressInteraction.Press>()
        source.interactions.collect {
            when (it) {
                is PressInteraction.Press -> presses.add(it)
                is PressInteraction.Release -> presses.remove(it.press)
                is PressInteraction.Cancel -> presses.remove(it.press)
            }
            (state as MutableState<Boolean>).value = presses.isNotEmpty()
        }
    }
}

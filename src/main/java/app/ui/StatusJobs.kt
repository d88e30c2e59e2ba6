package app.ui

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import runtime.ObservableState

/** Emits a press at [position] and keeps it in [label]. */
class StatusUpdateJob(
    private val label: ObservableState,
    private val position: Offset,
    private val sink: MutableInteractionSource
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = PressInteraction.Press(position)
        sink.emit(press)
        label.value = press
    }
}

/** Ends the press held in [label]: a release when [released], else a cancel. */
class StatusResultJob(
    private val label: ObservableState,
    private val released: Boolean,
    private val sink: MutableInteractionSource
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = label.value as PressInteraction.Press? ?: return
        sink.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
        label.value = null
    }
}

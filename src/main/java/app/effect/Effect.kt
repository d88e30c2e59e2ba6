package app.effect

import app.graphics.GraphicsHandle
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref

/** Hands the events sent to it on to a running effect until [stop]. */
class EffectController {
    val events = Channel<Any?>(Channel.UNLIMITED)

    fun stop() = events.close()
}

/** Runs the effect: each event of [controller] is kept in [latest] and handed to [onEvent]; it ends when the controller stops. */
suspend fun runEffect(controller: EffectController, latest: Ref.ObjectRef<Any?>, handle: GraphicsHandle, onEvent: (Any?) -> Unit) {
    for (event in controller.events) {
        latest.element = event
        onEvent(event)
    }
}

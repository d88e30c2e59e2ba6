@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package A

import C.o
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.geometry.Offset

fun v0_2.b() = onUp()

/** onDown; the observers here ignore the point, which the compiled call no longer hands over. */
fun v0_2.f() = onDown(Offset.Unspecified)

/** What a DisposableEffect hands back; [e] picks the body and [h] is what it captured. */
class t_2(val e: Int, val h: Any?) : DisposableEffectResult {
    /** Body 0: the text field's selection manager hides its toolbar. */
    override fun dispose() {
        if (e == 0) (h as C.O_2).o()
    }
}

typealias v0_2 = TextDragObserver

// The text field's input session, as CoreTextField starts and ends it.

typealias W0_2 = LegacyTextFieldState

/** A snapshot read; body 0 (the only one called) reads the state [h]. */
class q_2(val h: Any?, val e: Int) : () -> Any? {
    override fun invoke() = (h as State<*>).value
}

/** Once the field [h] may take input ([value] true) while focused, starts its input session on [j]. */
class r_2(val h: W0_2, val j: TextInputService, val k: C.O_2, val l: ImeOptions) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != true || !h.hasFocus) return
        val session = TextFieldDelegate.onFocus(j, k.value, h.processor, l, h.onValueChange, h.onImeActionPerformed)
        h.inputSession = session
        Snapshot.withoutReadObservation {
            val layout = h.layoutResult ?: return@withoutReadObservation
            val coordinates = h.layoutCoordinates ?: return@withoutReadObservation
            TextFieldDelegate.notifyFocusedRect(k.value, h.textDelegate, layout.value, coordinates, session, true, k.offsetMapping)
        }
    }
}

object i0_2 {
    /** Ends the field's input session, if any. */
    fun h(state: W0_2) {
        state.inputSession?.let { TextFieldDelegate.onBlur(it, state.processor, state.onValueChange) }
        state.inputSession = null
    }
}

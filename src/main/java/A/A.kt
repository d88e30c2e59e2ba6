@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package A

import C.o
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
        // Body 1: the bottom sheet's window leaves the screen.
        if (e == 1) (h as G.k1_2).s.removeViewImmediate(h)
    }
}

typealias v0_2 = TextDragObserver

// The text field's state, its handles and key events.

typealias W0_2 = androidx.compose.foundation.text.LegacyTextFieldState

fun W0_2.a() = handleState

val W0_2.c get() = inputSession

typealias Y_2 = androidx.compose.foundation.text.HandleState

object i0_2 {
    /** Whether [event] is for the key [keyCode]. */
    fun j(keyCode: Int, event: android.view.KeyEvent) = event.keyCode == keyCode
}

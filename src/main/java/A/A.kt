@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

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
    }
}

typealias v0_2 = TextDragObserver

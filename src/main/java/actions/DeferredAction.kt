@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package actions

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter
import app.db.internal.DatabaseCallback

/**
 * Hands a motion event to the filter's view; on a press, [owner] (a pointer filter dispatch) goes
 * on dispatching (2) when the view took the press, and stops (3) when it did not.
 */
class DeferredAction(val kind: Int, val owner: DatabaseCallback, val filter: PointerInteropFilter) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        val handled = filter.onTouchEvent.invoke(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) owner.size = if (handled) 2 else 3
    }
}

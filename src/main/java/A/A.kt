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
    /**
     * Body 0: the text field's selection manager hides its toolbar; 3: the popup window goes away; 4: the effect
     * stops; 5: the activity result launcher is unregistered.
     */
    override fun dispose() {
        when (e) {
            0 -> (h as C.O_2).o()
            3 -> (h as androidx.compose.ui.window.PopupLayout).run { disposeComposition(); dismiss() }
            4 -> (h as app.effect.EffectController).stop()
            5 -> (h as androidx.activity.compose.ActivityResultLauncherHolder<*>).unregister()
        }
    }
}

typealias v0_2 = TextDragObserver

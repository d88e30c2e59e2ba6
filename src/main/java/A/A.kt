@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package A

import C.o
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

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

/** Recomposes app.input.RequestLocationPermission with its [launcher]; [kind] is the merged-class id. */
class T_2(val changed: Int, val kind: Int, val launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>) :
    (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) = app.input.RequestLocationPermission(launcher, composer, changed or 1)
}

/** The leave dialog's stay ([kind] 1): the dialog closes and the editing goes on. */
class K_2(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : () -> Unit {
    override fun invoke() {
        (first as app.map2.MapViewModel).visibleWritable.value = false
    }
}

/** Actions that take a value; [kind] picks the body. */
class m_2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = first as app.map2.MapViewModel
        when (kind) {
            // The list picker: the list at index [value] of the lists [second] becomes the marker's.
            12 -> {
                viewModel.setSelectedId((second as List<*>).filterIsInstance<app.location.model.DataMarkerGroup>()[value as Int].id)
                viewModel.activeWritable.value = false
            }
            // A new list named [second] becomes the marker's.
            13 -> {
                viewModel.pinnedWritable.value = false
                viewModel.viewModelScope.launch { app.map2.LoadCoordinatesCoroutine(viewModel, second as String).run(this) }
            }
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package A

import C.o
import androidx.compose.foundation.layout.windowInsetsPadding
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
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import S.f
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.snapshots.SnapshotStateObserver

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
            0 -> (h as TextFieldSelectionManager).o()
            // Body 1: the bottom sheet's window leaves the screen.
            1 -> (h as G.k1_2).s.removeViewImmediate(h)
            3 -> (h as androidx.compose.ui.window.PopupLayout).run { disposeComposition(); dismiss() }
            4 -> (h as app.effect.EffectController).stop()
            5 -> (h as androidx.activity.compose.ActivityResultLauncherHolder<*>).unregister()
        }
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
class r_2(val h: W0_2, val j: TextInputService, val k: TextFieldSelectionManager, val l: ImeOptions) : FlowCollector<Any?> {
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
    /** Whether [event] is for the key [keyCode]. */
    fun j(keyCode: Int, event: android.view.KeyEvent) = event.keyCode == keyCode
}

// The text field's state, its handles and key events.

fun W0_2.a() = handleState

val W0_2.c get() = inputSession

typealias Y_2 = androidx.compose.foundation.text.HandleState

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


/** onDrag by [delta]. */
fun v0_2.e(delta: Offset) = onDrag(delta)

/**
 * [e] picks the body and [h] is what it captured. Kind 13: windowInsetsPadding(h), as a modifier; body 2: the bottom app
 * bar's content, as a composable lambda.
 */
class V0_2(val e: Int, val h: Any?) :
    androidx.compose.ui.Modifier by (
        if (e == 13) androidx.compose.ui.Modifier.windowInsetsPadding(h as androidx.compose.foundation.layout.WindowInsets)
        else androidx.compose.ui.Modifier
    ),
    (androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.compose.composeWith(composer) { androidx.compose.material3.Text((h as A3.m_2).a) }
}

/** A lambda; [e] picks the body and [h] is what it captured. Body 21: the state observer sends its notifications. */
class z_2(val e: Int, val h: Any?) : () -> Unit {
    override fun invoke() = (h as SnapshotStateObserver).f()
}

package n2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composeWith

/** Spacer(modifier). */
object a_2 {
    fun m(composer: Composer, modifier: Modifier) = composeWith(composer) { Spacer(modifier) }

    /** Whether a key event's [type] is the one numbered [value] (1 up, 2 down). */
    fun x(type: androidx.compose.ui.input.key.KeyEventType, value: Int) =
        type == when (value) {
            1 -> androidx.compose.ui.input.key.KeyEventType.KeyUp
            2 -> androidx.compose.ui.input.key.KeyEventType.KeyDown
            else -> androidx.compose.ui.input.key.KeyEventType.Unknown
        }

    /** MapEffect(Unit, block): [block] runs with the GoogleMap once the map is there. */
    @Suppress("UNCHECKED_CAST")
    fun f(block: d4.f_2, composer: Composer, changed: Int) = composeWith(composer) {
        com.google.maps.android.compose.MapEffect(Unit, block as suspend kotlinx.coroutines.CoroutineScope.(com.google.android.gms.maps.GoogleMap) -> Unit)
    }
}

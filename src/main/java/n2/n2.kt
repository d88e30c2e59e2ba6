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
}

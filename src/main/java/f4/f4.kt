package f4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import app.compose.composeWith

object a_2 {
    /** rememberSaveable(inputs, saver, key, init). */
    @Suppress("UNCHECKED_CAST")
    fun e0(inputs: Array<out Any?>, saver: Saver<*, *>, key: String?, init: () -> Any, composer: Composer, changed: Int): Any =
        composeWith(composer) { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, key = key, init = init) }
}

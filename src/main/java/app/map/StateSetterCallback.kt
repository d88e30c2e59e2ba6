/*
 * A single (Any?) -> Unit callback in which kind chooses how the incoming value is cast and
 * written to target. Kinds cover a UiState, a validated string, a Configuration, a Color, lazy
 * list rows, and, for any other kind, a TextFieldValue. A value of the wrong type for its kind
 * throws ClassCastException.
 */
package app.map

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.J_2
import app.db.internal.ItemPredicate
import androidx.compose.ui.graphics.Color
import app.layer.argb
import app.library.ui.ItemListContent
import app.ui2.TransitionRenderer
import app.ui3.UiState
import androidx.compose.ui.text.input.TextFieldValue

class StateSetterCallback(private val target: ObservableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val v = value as UiState
                target.value = v
            }
            1 -> {
                val v = value as String
                // Spaces are removed before both the check and the write, so "ab 12" is validated
                // and stored as "ab12". Input that fails validation leaves target unchanged.
                if (TransitionRenderer.isValid(v.replace(" ", "")))
                    target.value = v.replace(" ", "")
            }
            2 -> {
                val v = value as Configuration
                // Stores a new Configuration built from v rather than the caller's instance;
                // Color below is rebuilt the same way.
                target.value = Configuration(v)
            }
            3 -> {
                val v = value as Color
                target.value = Color(v.argb)
            }
            4 -> {
                // Here the value is the list scope to emit rows into; target is not written, only
                // passed to each row's content.
                val scope = value as LazyListScope
                val list = J_2.a()
                with(scope) {
                    items(list.size, null, contentType = { ItemPredicate(13, list)(it) }) { idx ->
                        ItemListContent(1, list, target)
                    }
                }
            }
            else -> {
                val v = value as TextFieldValue
                target.value = v
            }
        }
    }
}

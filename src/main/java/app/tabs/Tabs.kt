package app.tabs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** A tabs screen's state: a LoadedState once its choices are loaded. */
class TabsViewModel : ViewModel() {
    val state = mutableStateOf<Any?>(null)
}

/** Hands the open tab's value to [onOpen]. */
@Suppress("UNCHECKED_CAST")
class TabsCallback(private val onOpen: Function1<*, *>, private val openTab: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (onOpen as (Any?) -> Any?)(openTab.value)
    }
}

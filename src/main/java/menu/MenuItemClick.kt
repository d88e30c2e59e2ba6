package menu

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A menu item's click: closes the menu ([expanded]) and hands [index] to [onSelect] in [scope]. */
class MenuItemClick(
    private val scope: CoroutineScope,
    private val onSelect: (Any?) -> Any?,
    private val index: Int,
    private val expanded: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expanded as MutableState<Any?>).value = false
        scope.launch { onSelect(index) }
    }
}

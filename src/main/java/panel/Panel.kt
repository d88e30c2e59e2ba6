package panel

import androidx.compose.runtime.mutableIntStateOf

/** The page a panel shows. */
class PanelState {
    val page = mutableIntStateOf(0)
}

/** Turns [state] to page [index]. */
class PanelAction(private val state: PanelState, private val index: Int) : () -> Unit {
    val isSelected get() = state.page.intValue == index

    override fun invoke() {
        state.page.intValue = index
    }
}

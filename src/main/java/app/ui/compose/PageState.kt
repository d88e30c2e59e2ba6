package app.ui.compose

import androidx.compose.runtime.MutableIntState

/** Sets the page index (the state's int value), as the tab actions call it. */
fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}

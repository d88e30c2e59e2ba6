package modifiers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object Scrolling {
    fun scrollable(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)
}

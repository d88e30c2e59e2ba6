package x0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

typealias y_2 = TextStyle

object u_2 {
    fun h(style: TextStyle, layoutDirection: LayoutDirection) = resolveDefaults(style, layoutDirection)
}

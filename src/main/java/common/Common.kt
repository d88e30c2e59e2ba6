package common

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object UiHelpers {
    fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    fun coerceAtMost(value: Float, maximum: Float) = value.coerceAtMost(maximum)
}

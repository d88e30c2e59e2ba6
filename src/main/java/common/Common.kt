package common

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object UiHelpers {
    fun getStringRes(id: Int, composer: androidx.compose.runtime.Composer) =
        app.compose.composeWith(composer) { androidx.compose.ui.res.stringResource(id) }

    fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    fun coerceAtMost(value: Float, maximum: Float) = value.coerceAtMost(maximum)
}

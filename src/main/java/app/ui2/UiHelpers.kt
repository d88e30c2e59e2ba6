package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object UiHelpers {
    @Composable
    fun getStringRes(id: Int) = stringResource(id)
}

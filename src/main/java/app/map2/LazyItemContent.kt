package app.map2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telvano.mapcircleapp.R

/** The FAQ list's last row: a button that sets [state] to true to offer the pro version. */
class LazyItemContent(private val state: MutableState<Any?>, private val kind: Int) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Button({ state.value = true }, Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.options_pro_version)) }
    }
}

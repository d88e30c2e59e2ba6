package E3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import app.compose.composeWith
import com.telvano.mapcircleapp.R

/** The pro screen's state: whether its restore button shows. */
class ScreenState(val dialogVisible: MutableState<Boolean> = mutableStateOf(true))

/** The restore button's text (a) and icon (b). */
object b_2 {
    val a: (Composer, Int) -> Unit = { composer, _ -> composeWith(composer) { Text(stringResource(R.string.tariff_restore)) } }
    val b: (Composer, Int) -> Unit = { composer, _ -> composeWith(composer) { Icon(Icons.Filled.Refresh, null) } }
}

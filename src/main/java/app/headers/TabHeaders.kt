/*
 * Draws the tab row's two tabs, type and choose. The selected index lives in a shared
 * MutableIntState, so a click writes the tab's index and every reader recomposes.
 */
package app.headers

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import app.compose.composeWith
import com.telvano.mapcircleapp.R

/** The tabs screen's two tabs; a click selects its tab in [selected]. */
class TabHeaders(private val kind: Int, private val selected: MutableIntState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        // List order fixes the indices: type is 0 and choose is 1.
        listOf(R.string.tabs_type, R.string.tabs_choose).forEachIndexed { index, title ->
            Tab(selected.intValue == index, { selected.intValue = index }, text = { Text(stringResource(title)) })
        }
    }
}

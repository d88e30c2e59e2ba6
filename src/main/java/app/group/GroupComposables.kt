/*
 * Supplies a lazy-list item that draws the padded title header above a choice list. It is callable
 * as a plain function of the item scope, composer and change flags.
 */
package app.group

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composeWith
import com.telvano.mapcircleapp.R

/** The header over a list to choose from; [kind] 2 is the category list's. */
class GroupComposables(private val selected: MutableState<Int>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The body is handed to composeWith together with the caller's composer.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        // Uses 16 dp of padding on every side and the current Material theme's titleMedium style.
        Text(stringResource(R.string.group_choose), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    }
}

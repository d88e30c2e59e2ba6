/*
 * Draws one page of the tabs screen for AnimatedContent. Page 0 edits the shared openTab state as
 * text. Any other page lists the view model's loaded items, and tapping an item writes it into the
 * same state. A spinner shows while loading.
 */
package app.pages

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.composeWith
import app.state.LoadedState
import app.tabs.TabsViewModel

/** The tabs screen's pages: 0 types the value, 1 chooses it among the loaded items; back is [onBack]. */
@Suppress("UNCHECKED_CAST")
class TabPages(private val openTab: MutableState<*>, private val tabs: TabsViewModel, private val onBack: () -> Unit, private val kind: Int) :
    (AnimatedContentScope, Int, Composer, Int) -> Unit {
    /**
     * The back handler is registered before the page content, so back runs onBack on every page.
     */
    override fun invoke(scope: AnimatedContentScope, page: Int, composer: Composer, changed: Int) = composeWith(composer) {
        // The cast lets both pages write here: page 0 writes the typed String, and the list writes
        // the tapped item.
        val value = openTab as MutableState<Any?>
        BackHandler(onBack = onBack)
        // Reading the state here makes the page recompose when loading ends and the list replaces
        // the spinner.
        val state = tabs.state.value
        when {
            // A null value shows an empty field.
            page == 0 -> OutlinedTextField(value.value?.toString() ?: "", { value.value = it }, Modifier.fillMaxWidth().padding(24.dp), singleLine = true)
            state is LoadedState -> Column {
                for (item in state.items) Text(item, Modifier.fillMaxWidth().clickable { value.value = item }.padding(24.dp, 12.dp))
            }
            else -> CircularProgressIndicator(Modifier.padding(24.dp))
        }
    }
}

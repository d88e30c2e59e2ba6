/*
 * Renders one row of a lazy list by index, in one of two layouts chosen by kind. With kind 0 a row
 * is a marker item or a group item, depending on the element's type, and the untyped fields are
 * cast to the callbacks each needs. Any other kind renders a category header with an action button
 * and an options menu, then that category's entries and a divider. The fields mean different
 * things per kind, so whoever builds this must fill them to match the kind it passes.
 */
package app.library.ui

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.action.MenuSelectLambda
import app.category.CategoryActionLambda
import app.category.CategoryViewModel
import app.entry.EntryClickLambda
import app.handler.EntryHandler
import app.icon.IconContentLambda
import app.location.model.UnitFamily
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import app.maps.compose.MapComposeHelpers as ComposeHelpers
import app.menu.OptionsMenu
import app.sort.EntryComparator
import app.ui.util.ComposeUtils
import app.ui3.UiHelpers as Helpers3
import java.io.Serializable

/**
 * For kind 0, state is the optional group, context the marker click handler, name the marker
 * long-click handler, onAction the group click handler and onSelect the group select handler.
 * Otherwise state is a CategoryViewModel, context an Android Context, name a String, onAction an
 * EntryHandler and onSelect a no-argument callback.
 */
class MarkerListLambda(
    val items: List<*>,
    val state: Any?,
    val context: Any?,
    val name: Serializable,
    val onAction: Any?,
    val onSelect: Function<*>,
    val kind: Int
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        when (kind) {
            0 -> {
                val item = items[p2]

                // Elements that are neither markers nor groups render nothing at this index.
                if (item is MapMarker) {

                    // Logs the nested item count and contents on every composition of this row.
                    Log.d("MarkerList", "items size: " + item.items.size)
                    Log.d("MarkerList", item.items.toString())

                    // A null state leaves the row enabled; a group whose isEnabled is false
                    // disables the marker row.
                    val group = state as DataMarkerGroup?
                    val enabled = group?.isEnabled ?: true

                    // Keyed on the handler and the item, remember hands MarkerItem the same click
                    // lambda across recompositions until either one changes.
                    val onClick = remember(context, item) {
                        {
                            (context as (MapMarker) -> Unit)(
                                item
                            )
                        }
                    }

                    val onLong = remember(name, item) {
                        { marker: MapMarker -> (name as (MapMarker) -> Unit)(marker) }
                    }

                    Helpers3.MarkerItem(
                        item,
                        null, //modifier
                        onClick,
                        enabled,
                        onLong
                    )

                } else if (item is DataMarkerGroup) {
                    val onGroupClick = remember(onAction, item) {
                        { group: DataMarkerGroup -> (onAction as (DataMarkerGroup) -> Unit)(group) }
                    }

                    // Unlike the group click, which gets its group as an argument, this callback
                    // is bound to this row's item.
                    val onGroupSelect = remember(onSelect, item) {
                        { (onSelect as (DataMarkerGroup) -> Unit)(item) }
                    }

                    ComposeHelpers.GroupItem(
                        item,
                        onGroupClick,
                        onGroupSelect,
                        null // modifier
                    )
                }
            }
            else -> {
                // Any non-zero kind requires every item to be a UnitFamily, or the cast throws.
                val category = items[p2] as UnitFamily
                Column {
                    // The cast throws unless state is a CategoryViewModel for this kind.
                    val viewModel = state as CategoryViewModel
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = category.name,
                            modifier = Modifier.padding(12.dp).weight(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Row(modifier = Modifier.width(96.dp)) {
                            // The button's click action and icon both get the category and view
                            // model; the Context and String casts throw if context or name hold
                            // other types.
                            IconButton(
                                onClick = CategoryActionLambda(category, viewModel, context as Context, name as String, 0),
                                modifier = Modifier.weight(1f),
                                content = IconContentLambda(12, category, viewModel)
                            )
                            // Offers two icon-and-label options; MenuSelectLambda receives the
                            // selection along with the view model and the category.
                            OptionsMenu(
                                listOf(
                                    Pair(painterResource(2131230886), stringResource(2131820775)),
                                    Pair(painterResource(2131230878), stringResource(2131820764))
                                ),
                                Modifier.weight(1f),
                                MenuSelectLambda(25, viewModel, category)
                            )
                        }
                    }
                    // entries of this category, sorted and then reversed
                    val entries = viewModel.entries.value.filter { it.categoryId == category.id }
                    for (entry in entries.sortedWith(EntryComparator(8)).reversed()) {
                        // Each entry row gets its own click handler built from the entry handler,
                        // the entry and the no-argument select callback.
                        ComposeUtils.CategoryEntryRow(
                            entry,
                            EntryClickLambda(onAction as EntryHandler, entry, onSelect as () -> Unit, 10)
                        )
                    }
                    // Closes each category block with a divider below its entries.
                    HorizontalDivider(Modifier.padding(vertical = 4.dp), 1.dp)
                }
            }
        }
    }
}

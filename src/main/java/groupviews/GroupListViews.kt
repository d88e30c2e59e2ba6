/*
 * Draws the group list as a lazy column with one text row per group, or a centred message when
 * there are no groups. groupList and emptyGroupList take the Composer and change mask that
 * compiled-form callers pass and run the matching composable through composeWith. The view model
 * and change mask they receive are not passed on.
 */
package groupviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composeWith
import app.location.model.DataMarkerGroup
import com.telvano.mapcircleapp.R
import grouplist.GroupListViewModel

object GroupListViews {
    fun groupList(groups: List<DataMarkerGroup>, viewModel: GroupListViewModel, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { GroupList(groups, modifier) }

    fun emptyGroupList(modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) { EmptyGroupList(modifier) }

    /** A row a group: its emoji and name. */
    @Composable
    fun GroupList(groups: List<DataMarkerGroup>, modifier: Modifier) {
        LazyColumn(modifier) {
            // Keying each row by group id keeps a row's state with its group when the list
            // reorders, and a lazy list rejects two rows with the same key, so group ids must be
            // unique.
            items(groups, key = { it.id }) { group ->
                Text(group.formatLabel(), Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp))
            }
        }
    }

    @Composable
    fun EmptyGroupList(modifier: Modifier) {
        Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.group_list_empty)) }
    }
}

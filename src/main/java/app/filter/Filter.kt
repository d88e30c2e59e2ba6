package app.filter

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.model.MarkerPage
import com.telvano.mapcircleapp.R

/** The filter list's markers: none until a page is loaded. */
class FilterViewModel : ViewModel() {
    val markers = mutableStateOf<MarkerPage?>(null)
}

/** Folds the marker list away or opens it again. */
@Composable
fun ExpandToggle(expanded: MutableState<Boolean>) = IconButton({ expanded.value = !expanded.value }) {
    Icon(if (expanded.value) Icons.Default.KeyboardArrowDown else Icons.Default.KeyboardArrowUp, null)
}

@Composable
fun MarkerListHeader() =
    Text(stringResource(R.string.marker_list_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)

/** The name of the marker at [index] of the loaded page. */
@Composable
fun MarkerRow(viewModel: FilterViewModel, index: Int) = ListItem({ Text(viewModel.markers.value!!.items[index].name) })

/** Stands in the list's place while it has no markers or is folded away. */
@Composable
fun EmptyMarkerList(expanded: MutableState<Boolean>) =
    Text(stringResource(R.string.marker_list_empty), Modifier.padding(16.dp))

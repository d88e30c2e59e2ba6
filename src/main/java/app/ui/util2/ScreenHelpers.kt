@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.util2

import app.library.ui.MarkerListLambda
import java.io.Serializable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.DragState
import app.library.ui.ContentComposeLambda
import app.library.ui.ItemListContent
import app.library.ui.ListViewModel
import app.library.ui.MarkerListViewModel
import app.library.ui.StateToggleAction
import app.library.ui.UpdateSelectionLambda
import app.library.ui.ViewModelCallback
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import app.location.model.MarkerFilter
import com.telvano.mapcircleapp.R
import org.koin.compose.viewmodel.koinViewModel
import app.compose.composeWith

object ScreenHelpers {
    /**
     * Page 0 of the home: the markers, then the groups, of the opened group (the top level first), in the order chosen.
     * A tap on a group opens it and back leaves it; a tap on a marker hands it to [editMarker], a group's edit button
     * hands the group to [editGroups]; [newMarker] adds one. In custom order the rows can be dragged into a new order,
     * which is saved when that mode is left.
     */
    @Composable
    fun markerScreen(newMarker: () -> Any, editMarker: (Any?) -> Any, editGroups: (Any?) -> Any) {
        val viewModel = koinViewModel<MarkerListViewModel>()
        val ids = viewModel.selectedIds.value
        val opened = viewModel.allGroups.value.find { it.id == ids.lastOrNull() }
        val reordering = viewModel.isEnabled.value
        // Listed anew when the opened group, the saved rows or the order change
        LaunchedEffect(opened, viewModel.allMarkers.value, viewModel.allGroups.value, viewModel.sortOrder.value, block = UpdateSelectionLambda(viewModel, opened))
        val leave = { viewModel.selectedIdsState.value = ids.dropLast(1) }
        BackHandler(ids.isNotEmpty() && !reordering, leave)
        BackHandler(reordering, StateToggleAction(viewModel, 2))
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(opened?.formatLabel() ?: stringResource(R.string.marker_list_title)) },
                    navigationIcon = {
                        if (ids.isNotEmpty()) IconButton(leave) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.top_bar_back)) }
                    },
                    actions = { listStateContent(viewModel, { viewModel.setEnabled(true) }, currentComposer, 0) },
                )
            },
            bottomBar = { bottomBar(viewModel, StateToggleAction(viewModel, 0), currentComposer, 0) },
            floatingActionButton = {
                if (!reordering) FloatingActionButton({ newMarker() }) { Icon(Icons.Default.Add, stringResource(R.string.marker_new)) }
            },
        ) { padding ->
            if (reordering) {
                reorderRows(viewModel, padding)
            } else {
                val onAction: (Any?) -> Unit = { if (it is MapMarker) editMarker(it) else editGroups(it) }
                markerRows(viewModel.sortedMarkers.value, opened, onAction, ViewModelCallback(viewModel, 0), ViewModelCallback(viewModel, 1), ViewModelCallback(viewModel, 2), padding)
            }
        }
        if (viewModel.toggle.value) ContentComposeLambda(viewModel, StateToggleAction(viewModel, 6), 0)()
    }

    /**
     * The rows of the list, or the empty state. A marker's tap hands it to [onAction]; a group's tap opens it
     * ([openGroup]) and its edit button hands it to [onAction]. The switches hand the row turned on or off to
     * [saveMarker] or [saveGroup]; a marker's switch works only while the [opened] group is on.
     */
    @Composable
    fun markerRows(
        items: List<*>, opened: DataMarkerGroup?, onAction: (Any?) -> Unit, openGroup: (Any?) -> Unit,
        saveMarker: (Any?) -> Unit, saveGroup: (Any?) -> Unit, padding: PaddingValues
    ) {
        if (items.isEmpty()) {
            Column(Modifier.fillMaxSize().padding(padding), Arrangement.Center, Alignment.CenterHorizontally) {
                Icon(Icons.Default.Place, null)
                Text(stringResource(R.string.marker_list_empty))
            }
            return
        }
        LazyColumn(contentPadding = padding) {
            items(items.size) { index ->
                val row = MarkerListLambda(items, opened, onAction, saveMarker as Serializable, saveGroup, openGroup, 0)
                val item = items[index]
                // A group's row gets its edit button beside it
                if (item is DataMarkerGroup) Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) { row(this@items, index) }
                    IconButton({ onAction(item) }) { Icon(Icons.Default.Edit, stringResource(R.string.group_edit)) }
                } else row(this, index)
            }
        }
    }

    /** The rows while they are reordered: a long press lifts a row, and dropping it moves it where it was dragged. */
    @Composable
    private fun reorderRows(viewModel: MarkerListViewModel, padding: PaddingValues) {
        val listState = rememberLazyListState()
        val drag = remember(listState) { DragState(listState, viewModel::move) }
        val rows = viewModel.sortedMarkers.value
        val gestures = Modifier.pointerInput(drag) {
            detectDragGesturesAfterLongPress({ drag.start(it.y) }, drag::end, drag::end) { change, amount ->
                change.consume()
                drag.drag(amount.y)
            }
        }
        // While a row is lifted, the list doesn't scroll: the drag moves the row
        LazyColumn(gestures, listState, padding, userScrollEnabled = drag.selectedIndex() == null) {
            items(rows.size) { index -> ItemListContent(0, rows, drag).invoke(this, index, currentComposer, 0) }
        }
    }
}

/** The list's top-bar actions: the order menu, and in custom order the button that starts reordering ([onClick]). */
fun listStateContent(viewModel: ListViewModel, onClick: () -> Unit, indexState: Composer, changedFlags: Int) = composeWith(indexState) {
    if (!viewModel.isEnabled.value) {
        var open by remember { mutableStateOf(false) }
        IconButton({ open = true }) { Icon(Icons.AutoMirrored.Filled.List, stringResource(R.string.marker_list_sort)) }
        DropdownMenu(open, { open = false }) {
            listOf(R.string.marker_sort_ascending, R.string.marker_sort_descending, R.string.marker_sort_custom).forEachIndexed { index, label ->
                DropdownMenuItem(
                    { Text(stringResource(label)) },
                    {
                        open = false
                        ViewModelCallback(viewModel, 3)(index)
                    },
                    trailingIcon = { if (viewModel.sortOrder.value.ordinal == index) Icon(Icons.Default.Check, null) },
                )
            }
        }
        if (viewModel.sortOrder.value == MarkerFilter.CUSTOM) {
            IconButton(onClick) { Icon(Icons.Default.Menu, stringResource(R.string.marker_reorder)) }
        }
    }
}

/** While the rows are reordered: a hint, and the button that leaves that mode ([onClick]). */
fun bottomBar(viewModel: ListViewModel, onClick: () -> Unit, indexState: Composer, changedFlags: Int) = composeWith(indexState) {
    if (viewModel.isEnabled.value) {
        BottomAppBar {
            Text(stringResource(R.string.marker_reorder_hint), Modifier.weight(1f).padding(horizontal = 16.dp))
            TextButton(onClick) { Text(stringResource(R.string.marker_reorder_done)) }
        }
    }
}

/** [modifier] with a border of [width] dp drawn by [brush] in [shape]. */
fun withBorder(modifier: Modifier, width: Float, brush: Brush, shape: Shape) = modifier.border(width.dp, brush, shape)

package app.map

import android.content.Context
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.filter.FilterViewModel
import app.model.FilterSettings
import app.model.MarkerPage
import com.telvano.mapcircleapp.R

/** The filter list's title with the number of markers on [page]. */
@Composable
fun FilterHeader(viewModel: FilterViewModel, expanded: MutableState<Boolean>, settings: FilterSettings, page: MarkerPage, context: Context) =
    ListItem({ Text(stringResource(R.string.marker_list_title)) }, trailingContent = { Text(page.items.size.toString()) })

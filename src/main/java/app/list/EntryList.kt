package app.list

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.location.LocationHolder

/** A list of entries held as state. */
class ModelHolder {
    val items = mutableStateOf<List<Any?>>(emptyList())
}

/** Orders entries by their text. */
class EntryComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = a.toString().compareTo(b.toString())
}

/** A row with the entry's text under [label]; a tap calls [onSelect]. */
@Composable
fun EntryRow(entry: Any?, holder: ModelHolder, context: Context, label: String, locationHolder: LocationHolder, onSelect: () -> Unit) =
    ListItem({ Text(entry.toString()) }, Modifier.clickable(onClick = onSelect), overlineContent = { Text(label) })

/*
 * A reorderable list row for one map marker, plus a helper that adds a clip to a modifier.
 */
package app.ui.marker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.location.model.MapMarker
import app.compose.composeWith

/** A marker's row while the rows are reordered: emoji, name and a drag handle. */
fun markerItem(marker: MapMarker, modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) {
    // The caller's modifier goes on the ListItem. The menu icon shows where the drag handle is but
    // has no gesture of its own.
    ListItem(
        headlineContent = { Text(marker.name) },
        modifier = modifier,
        leadingContent = { Text(marker.emoji) },
        trailingContent = { Icon(Icons.Default.Menu, null) },
    )
}

/**
 * Returns a new chain with the clip appended; the modifier passed in is not changed.
 */
fun clipToShape(modifier: Modifier, shape: Shape) = modifier.clip(shape)

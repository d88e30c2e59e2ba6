package app.ui.group

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.location.model.DataMarkerGroup
import com.telvano.mapcircleapp.R
import app.compose.composeWith

/** A group's row while the rows are reordered: the group icon, its label and a drag handle. */
fun groupItem(group: DataMarkerGroup, modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) {
    ListItem(
        headlineContent = { Text(group.formatLabel()) },
        modifier = modifier,
        leadingContent = { Icon(painterResource(R.drawable.ic_group), null) },
        trailingContent = { Icon(Icons.Default.Menu, null) },
    )
}

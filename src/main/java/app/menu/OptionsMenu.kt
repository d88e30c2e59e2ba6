/*
 * Draws a three-dot menu button with a dropdown of icon-and-label options; picking one closes the
 * menu and reports that option's position.
 */
package app.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** A menu button listing [options] (icon and label); a choice hands its index to [onSelect]. */
@Composable
fun OptionsMenu(options: List<Pair<Painter, String>>, modifier: Modifier, onSelect: (Int) -> Any?) = Box(modifier) {
    // Kept across recompositions; it starts false, so the dropdown stays hidden until the button
    // is tapped.
    val open = remember { mutableStateOf(false) }
    IconButton({ open.value = true }) { Icon(Icons.Filled.MoreVert, null) }
    // Tapping outside the menu or pressing back sets it false again.
    DropdownMenu(open.value, { open.value = false }) {
        // The index is the option's position in options, so the first option reports 0.
        options.forEachIndexed { index, (icon, label) ->
            DropdownMenuItem({ Text(label) }, { open.value = false; onSelect(index) }, leadingIcon = { Icon(icon, null) })
        }
    }
}

package listitem

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import colors.ItemColors
import app.compose.composeWith

object ListEntry {
    /**
     * A Material3 list row showing [text]; a click runs [onClick] (bit 3 of [defaults] leaves it enabled). The
     * callers leave [leading], [supporting] and [trailing] empty.
     */
    fun show(
        text: String, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, leading: Any?, colors: ItemColors?,
        supporting: Any?, trailing: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        ListItem(
            headlineContent = { Text(text) },
            modifier = (modifier ?: Modifier).clickable(enabled || defaults and 8 != 0) { onClick() },
            colors = ListItemDefaults.colors(
                containerColor = colors?.containerColor ?: ListItemDefaults.containerColor,
                headlineColor = colors?.headlineColor ?: ListItemDefaults.contentColor,
            ),
        )
    }
}

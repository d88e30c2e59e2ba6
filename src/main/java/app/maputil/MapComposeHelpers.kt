package app.maputil

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.location.model.SettingModel
import runtime.call

/** Composables that compiled-form code draws on its composer. */
object MapComposeHelpers {
    /** A settings row: icon, title and description; a click runs [onClick]. */
    @JvmStatic
    fun MarkerGroupItem(setting: SettingModel, onClick: () -> Unit, composer: Composer, changed: Int) = composer.call {
        ListItem(
            headlineContent = { Text(setting.title) },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = { Text(setting.description) },
            leadingContent = { Icon(painterResource(setting.icon), null) },
        )
    }
}

package app.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.composeWith
import app.location.model.Visibility

object UiHelpers {
    /** A page's row of a multiple-choice list: checked when [selected]; a click runs [onClick]. */
    fun PageRow(page: Visibility, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
        Row(Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) { Checkbox(selected, null) }
    }
}

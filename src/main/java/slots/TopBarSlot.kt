package slots

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.composeWith
import com.telvano.mapcircleapp.R
import app.units.UnitEditViewModel
import model.UnitDraft

/** Top-bar actions; 11, the unit editor's, asks to delete the unit being edited (none for a new one, [draft] null). */
class TopBarSlot(private val kind: Int, private val draft: UnitDraft?, private val editor: UnitEditViewModel) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        if (draft != null) IconButton({ editor.deleting.value = editor.usedBy() }) {
            Icon(Icons.Filled.Delete, stringResource(R.string.units_delete))
        }
    }
}

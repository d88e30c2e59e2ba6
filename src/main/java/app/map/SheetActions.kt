package app.map

import actions.CloseHandler
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.units.UnitEditViewModel
import kotlinx.coroutines.launch
import app.location.model.MapMarker

/** Takes the place that a sheet's button picks. */
fun interface SelectionHandler {
    fun onSelect(place: MapMarker)
}

/** Takes an entry of a place's list. */
interface ItemHandler : (Any?) -> Unit

/** Hands an entry to [handler]; [kind] 0, 1 and 2 are the entry's open, edit and delete. */
class HandlerAdapter(private val kind: Int, private val handler: ItemHandler) : (Any?) -> Unit {
    override fun invoke(entry: Any?) = handler(entry)
}

object ButtonIcons {
    /** The place sheet button's icon. */
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, null) }
}

/** The unit editor's save (9): stores the unit, then closes the editor; a field left wrong keeps it open. */
class EditorAction(
    private val editor: UnitEditViewModel,
    private val context: Context,
    private val close: CloseHandler,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        editor.viewModelScope.launch { if (editor.save()) close() }
    }
}

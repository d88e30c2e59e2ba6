package app.ui2

import app.location.model.MapMarker
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.ListItem
import android.database.Cursor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.circle.editor.LongitudeInput
import runtime.StateValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import app.compose.composeWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.telvano.mapcircleapp.R

object b_2 {
    @JvmStatic
    fun C(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}

object TextResources {
    fun text(id: Int, composer: Composer) = composeWith(composer) { stringResource(id) }
}

object TransitionRenderer {
    /** LongitudeInput from compiled code: the latitude, longitude and three error states, the field's focus and the save callback. */
    @Suppress("UNCHECKED_CAST")
    fun render(
        latitude: StateValue, longitude: StateValue, showError: StateValue, latitudeError: StateValue, longitudeError: StateValue,
        focus: FocusRequester, onSave: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        LongitudeInput(
            latitude as MutableState<String>, longitude as MutableState<String>, showError as MutableState<Boolean>,
            latitudeError as MutableState<Boolean>, longitudeError as MutableState<Boolean>, focus, onSave,
        )
    }

    fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    /**
     * The map's circle editor: a sheet with [marker]'s name over the one circle it holds (picked by a long press on a
     * chip of the marker panel): a button that deletes it through [onDelete]; a switch that turns it on or off through
     * [onToggle], as the marker editor's circle rows do; the circle dialog's form, which saves it through [onUpdate] and
     * is handed [openProVersion]. A save, a delete, cancel or a swipe down closes the sheet through [reset].
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun renderItemTitle(
        marker: app.location.model.MapMarker, onUpdate: app.map.MapResultCallback, onDelete: app.map.MapResultCallback,
        onToggle: app.map.MapResultCallback, openProVersion: () -> Unit, reset: app.map.ResetStateAction,
        composer: Composer, changed: Int,
    ) = composeWith(composer) {
        val circle = marker.circles.first()
        ModalBottomSheet(reset, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(24.dp), Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.editor_edit_circle), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                    TextButton({ onDelete(circle); reset() }) { Text(stringResource(R.string.editor_delete)) }
                }
                Text("${marker.emoji} ${marker.name}".trim())
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.editor_visible), Modifier.weight(1f))
                    Switch(circle.active, { onToggle(circle.id) })
                }
                G.I_2(stringResource(R.string.editor_save), circle, reset, openProVersion, { edited: Any? -> onUpdate(edited); reset() }, 2)(currentComposer, 0)
            }
        }
    }

    /** Whether [text] is a colour in hex digits: RRGGBB or AARRGGBB, "#" first or not. */
    fun isValid(text: String) = Regex("#?([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})").matches(text)

    /** A picker of [items] (SettingItems) by name, [selected] marked; a pick goes to [onSelect], outside taps run [onDismiss]. */
    @Suppress("UNCHECKED_CAST")
    fun render(
        onDismiss: () -> Unit, selected: app.location.model.SettingItem, items: List<*>,
        onSelect: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        app.common.Dialogs.PickerDialog(selected.name, onDismiss, selected, items as List<app.location.model.SettingItem>, { it.name }, onSelect)
    }
}

object MarkerViews {
    /** The marker's emoji and name in a row. */
    @Composable
    fun MarkerRow(marker: MapMarker, modifier: Modifier) = ListItem({ Text(marker.name) }, modifier, leadingContent = { Text(marker.emoji) })
}

/*
 * A Compose form that keeps a local draft of the place, changes only its name as the user types,
 * and passes the draft to onSave when Save is pressed. Nothing reaches onSave before that press.
 */
package editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telvano.mapcircleapp.R
import main.MainActions
import app.location.model.MapMarker
import ui.ScreenScaffold

/** Edits a place's name and hands the edited place to [onSave]; [isNew] marks a place not stored yet. */
@Composable
fun PlaceEditor(
    title: String,
    isNew: Boolean,
    place: MapMarker,
    onDismiss: () -> Unit,
    actions: MainActions,
    onSave: (MapMarker) -> Unit,
) {
    // The draft is keyed on place, so passing in a different place resets it and drops any unsaved
    // typing, while the same place keeps it across recompositions.
    var edited by remember(place) { mutableStateOf(place) }
    ScreenScaffold(title, onDismiss, 0) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each keystroke replaces the draft with a copy that holds the new name, so this field
            // never changes the passed-in place itself.
            OutlinedTextField(
                edited.name,
                { edited = edited.copy(name = it) },
                Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.marker_name)) },
                singleLine = true,
            )
            // The draft is handed over as it stands, for example the copy with a newly typed name.
            // onDismiss is not called here, so closing is left to the caller.
            Button(onClick = { onSave(edited) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.save))
            }
        }
    }
}

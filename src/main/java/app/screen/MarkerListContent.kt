package app.screen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.library.ui.StateToggleAction
import app.library.ui.ToggleStateViewModel
import com.telvano.mapcircleapp.R

/** Asks, on leaving the reorder mode with rows moved, whether to save their new order or drop it. */
@Composable
fun markerListContent(state: ToggleStateViewModel, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton({ StateToggleAction(state, 1)(); onDismiss() }) { Text(stringResource(R.string.group_save)) } },
        dismissButton = { TextButton(StateToggleAction(state, 5)) { Text(stringResource(R.string.group_discard)) } },
        title = { Text(stringResource(R.string.marker_order_confirm)) },
    )
}

/*
 * Builds the group editor screen, its dialogs and the group list screen. GroupEditorScreen gets
 * the editor view model from Koin and loads the passed group into it. It offers a save button only
 * while the model reports unsaved changes. GroupEditorDialogs reads the model's boolean flags;
 * each open flag shows one dialog whose buttons call FlagUpdateAction, InputChangeHandler or
 * ActionInvoker with an Int code. Saving and deleting are launched on the view model's scope, not
 * on the composition.
 */
package app.groups.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.location.model.DataMarkerGroup
import com.telvano.mapcircleapp.R
import grouplist.GroupListViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/** The editor's dialog-flag actions (codes 8 to 11 and the others). */
typealias ViewModelCallback = FlagUpdateAction

/** Saves the edited group and the membership of its markers and sub-groups. */
suspend fun loadSettings(viewModel: GroupEditorViewModel) = coroutineScope { LoadSettingsCoroutine(viewModel).invoke(this) }

object GroupEditorLambdas {
    /** The top bar's delete button. */
    val confirmButtonContent: @Composable () -> Unit = { ScreenContent.TINTED_ICON() }
}

/** The "editGroups" route: edits [group]; [onBack] leaves the screen. */
@Composable
fun GroupEditorScreen(group: DataMarkerGroup, onBack: () -> Any?) {
    val viewModel = koinViewModel<GroupEditorViewModel>()
    // Keyed on group, so load runs once per distinct group. Recomposition then doesn't reset the
    // saved state that unsaved changes are measured against.
    remember(group) { viewModel.load(group) }
    Scaffold(floatingActionButton = {
        if (viewModel.isBusy.value) {
            // Launched on viewModelScope, so the save isn't cancelled when the button leaves
            // composition.
            ExtendedFloatingActionButton({ viewModel.viewModelScope.launch { loadSettings(viewModel) } }) { Text(stringResource(R.string.group_save)) }
        }
    }) { padding -> ScreenContentLambda(viewModel, onBack, group, 0).invoke(padding, currentComposer, 0) }
    GroupEditorDialogs(viewModel, onBack)
}

@Composable
private fun GroupEditorDialogs(viewModel: GroupEditorViewModel, onBack: () -> Any?) {
    // While editedGroup is null, no dialog is composed even if its flag is set, because the text
    // dialogs need the group's name and emoji.
    val group = viewModel.editedGroup.value ?: return
    if (viewModel.isConfirmOpen.value) {
        // For delete, the dismiss button runs code 0 and a dismiss request runs code 1. Confirming
        // launches SaveSettingsCoroutine, which is also given onBack.
        ConfirmDialog(R.string.group_delete_confirm, R.string.group_delete, R.string.group_cancel, FlagUpdateAction(viewModel, 0), FlagUpdateAction(viewModel, 1)) {
            viewModel.viewModelScope.launch { SaveSettingsCoroutine(viewModel, onBack).invoke(this) }
        }
    }
    if (viewModel.isExitConfirmOpen.value) {
        // For exit, confirm (labelled save) runs ActionInvoker code 0, discard calls onBack
        // directly and a dismiss request runs code 3.
        ConfirmDialog(R.string.group_exit_confirm, R.string.group_save, R.string.group_discard, { onBack() }, FlagUpdateAction(viewModel, 3), ActionInvoker(viewModel, onBack, 0))
    }
    if (viewModel.isEditingName.value) {
        // Starts from the current name; the confirmed text goes to handler code 0, and dismiss or
        // cancel runs code 2.
        TextDialog(R.string.group_rename, group.name, FlagUpdateAction(viewModel, 2), InputChangeHandler(viewModel, 0))
    }
    if (viewModel.isEditingEmoji.value) {
        // Starts from the current emoji; the confirmed text goes to handler code 2, and dismiss or
        // cancel runs code 5.
        TextDialog(R.string.group_emoji, group.emoji, FlagUpdateAction(viewModel, 5), InputChangeHandler(viewModel, 2))
    }
    if (viewModel.isSelectingIcon.value) {
        // Confirm passes 0 to handler code 1 (change) and dismiss passes 1 (remove). A dismiss
        // request runs code 4.
        val onChoice = InputChangeHandler(viewModel, 1)
        AlertDialog(
            onDismissRequest = FlagUpdateAction(viewModel, 4),
            confirmButton = { TextButton({ onChoice(0) }) { Text(stringResource(R.string.group_emoji_change)) } },
            dismissButton = { TextButton({ onChoice(1) }) { Text(stringResource(R.string.group_emoji_remove)) } },
        )
    }
}

@Composable
private fun ConfirmDialog(text: Int, confirm: Int, dismiss: Int, onDismissButton: () -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The dismiss button and a dismiss request take separate handlers, so the exit dialog can make
    // them do different things.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(stringResource(confirm)) } },
        dismissButton = { TextButton(onDismissButton) { Text(stringResource(dismiss)) } },
        text = { Text(stringResource(text)) },
    )
}

/** A text field; its button hands on the text, unless the text is blank. */
@Composable
private fun TextDialog(title: Int, initial: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // Unkeyed remember means the field takes initial only when the dialog first enters
    // composition. Later changes to initial don't overwrite typed text.
    var text by remember { mutableStateOf(initial) }
    // Confirm stays disabled for blank or whitespace-only text, so onConfirm never receives it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton({ onConfirm(text) }, enabled = text.isNotBlank()) { Text(stringResource(R.string.group_ok)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.group_cancel)) } },
        title = { Text(stringResource(title)) },
        text = { OutlinedTextField(text, { text = it }, singleLine = true) },
    )
}

/** The group list screen: every group, and a row that creates one; [onBack] leaves. */
@Composable
fun GroupListScreen(onBack: () -> Any?) {
    val viewModel = koinViewModel<GroupListViewModel>()
    val context = LocalContext.current
    // The body lambda is invoked directly with the current composer and 0 change flags, as in the
    // editor.
    Scaffold { padding -> ScreenContentLambda(onBack, viewModel, context).invoke(padding, currentComposer, 0) }
}

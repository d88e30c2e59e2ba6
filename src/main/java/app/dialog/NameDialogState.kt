package app.dialog

import androidx.compose.runtime.mutableStateOf

/** Whether the name dialog shows. */
class NameDialogState {
    val showDialog = mutableStateOf(false)
}

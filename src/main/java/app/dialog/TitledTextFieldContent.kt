/*
 * Renders the body of a number-entry dialog as a callable composable: an outlined field bound to a
 * caller-owned text state, with a right-aligned action button below it. The text is parsed again
 * on each recomposition. That one parse both marks the field as in error and gates the button, so
 * onConfirm only ever receives whole numbers.
 */
package app.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui3.UiHelpers

/**
 * The body of a titled number dialog: a field over [state] that takes the focus from [focusRequester], with
 * [helperText] below it, and a button [actionLabel] that hands the number typed to [onConfirm].
 */
class TitledTextFieldContent(
    private val state: MutableState<TextFieldValue>,
    private val maxLines: Int,
    private val onConfirm: (Int) -> Unit,
    private val focusRequester: FocusRequester,
    private val trailingContent: (@Composable () -> Unit)?,
    private val actionLabel: String,
    private val helperText: String?,
) {
    @Composable
    operator fun invoke() {
        // Spaces are trimmed first, so " 12 " gives 12, while "", "1.5" or "abc" give null.
        val number = state.value.text.trim().toIntOrNull()
        Column(Modifier.padding(horizontal = 24.dp)) {
            // isError stays on while the text is not a whole number, including when the field is
            // empty. A null helperText shows no supporting line.
            OutlinedTextField(
                state.value,
                { state.value = it },
                Modifier.fillMaxWidth().focusRequester(focusRequester),
                trailingIcon = trailingContent,
                supportingText = helperText?.let { { Text(it) } },
                isError = number == null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                maxLines = maxLines,
            )
            // With no valid number the tap does nothing and the dialog stays as it is.
            UiHelpers.TextActionButton(actionLabel, { if (number != null) onConfirm(number) }, Modifier.align(Alignment.End))
        }
    }
}

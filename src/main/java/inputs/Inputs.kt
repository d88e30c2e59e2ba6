/*
 * Keeps a one-line field's text in rememberSaveable state, so the text survives recreation of the
 * activity. The text starts empty. On each edit the state is written before onChange runs, so
 * onChange and a later onDone see the same value. field takes the Composer and change mask of
 * compiled-form callers.
 */
package inputs

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.compose.composeWith

object Inputs {
    /** A one-line text field: each change goes to [onChange], the keyboard's done key hands the text to [onDone]. */
    fun field(onChange: (Any?) -> Unit, modifier: Modifier, onDone: (Any?) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) {
            val text = rememberSaveable { mutableStateOf("") }
            OutlinedTextField(
                text.value, { text.value = it; onChange(it) }, modifier, singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = { onDone(text.value) }),
            )
        }
}

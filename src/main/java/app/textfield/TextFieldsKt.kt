/*
 * Provides three text field helpers. The first is a composable that shows a titled dialog whose
 * text field takes focus shortly after it appears. The second builds a modifier that makes an
 * element clickable and reports a toggleable state to accessibility. The third tests whether a
 * code point is Unicode punctuation. The dialog keeps its text and focus requester in remembered
 * state and passes both to TitledTextFieldContent.
 */
package app.textfield

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.dialog.TitledTextFieldContent
import app.ui3.UiHelpers
import kotlinx.coroutines.delay

@Composable
fun TitledTextField(title: String, defaultValue: String, actionLabel: String, helperText: String? = "", maxLines: Int = 7, trailingContent: (@Composable () -> Unit)? = null, onClick: () -> Unit, colors: (Int) -> Unit, textColor: Long = G.F1_2.a(), alpha: Float = 3f) {
    // Cursor starts at the end of the default text
    val remember = remember { mutableStateOf(TextFieldValue(defaultValue, TextRange(defaultValue.length))) }
    // Both remembered values survive recomposition. Neither remember call has keys, so a later
    // change to defaultValue does not reset the text.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        // The effect runs once when the dialog enters composition. The 250 ms wait gives the
        // dialog content time to compose and attach focusRequester before focus is requested.
        delay(250L)
        focusRequester.requestFocus()
    }
    UiHelpers.AlertDialogWithTitle(
        title = title,
        onDismiss = onClick,
        color = textColor,
        alpha = alpha,
        content = {
            TitledTextFieldContent(remember, maxLines, colors, focusRequester, trailingContent, actionLabel, helperText)()
        }
    )
}

fun withSemantics(state: ToggleableState, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean, role: Role?, onClick: () -> Unit): Modifier {
    // The semantics block sets only toggleableState, and mergeDescendants is false, so the
    // semantics of child elements stay separate.
    return q0.H_2.s(
        Modifier,
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = role,
            onClick = onClick
        ).semantics(mergeDescendants = false) {
            toggleableState = state
        }
    )
}

// True for every Unicode punctuation category (connector, dash, start, end, initial/final quote, other)
fun isPunctuation(i: Int): Boolean {
    val charType = Character.getType(i)
    // The codes follow the Character constants. For example, '-' is DASH_PUNCTUATION (20) and
    // returns true, while 'a' is LOWERCASE_LETTER (2) and returns false.
    return charType == 23 || charType == 20 || charType == 22 || charType == 30 || charType == 29 || charType == 24 || charType == 21
}

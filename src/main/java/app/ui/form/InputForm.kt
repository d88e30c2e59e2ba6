package app.ui.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.circle.editor.CircleStyleContent
import app.compose.composeWith
import androidx.compose.ui.focus.FocusRequester

/** The coordinate form's latitude field: its text, whether errors show, and its own error; then the two fields' focus. */
@Suppress("UNCHECKED_CAST")
fun InputForm(
    latitude: MutableState<Any?>, showError: MutableState<Any?>, latitudeError: MutableState<Any?>,
    latitudeFocus: FocusRequester, longitudeFocus: FocusRequester, composer: Composer, changed: Int,
) = composeWith(composer) {
    CircleStyleContent(
        latitude as MutableState<String>, showError as MutableState<Boolean>, latitudeError as MutableState<Boolean>,
        latitudeFocus, longitudeFocus,
    )
}

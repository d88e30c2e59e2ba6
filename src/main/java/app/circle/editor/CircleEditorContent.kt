/*
 * A composable callable that lays out the latitude and style fields, the longitude input and a
 * full-width confirm button, with 16 dp and 32 dp spacers between them. The same text, error and
 * focus states are handed to the inputs and to the confirm action, so the button checks exactly
 * the values the fields hold.
 */
package app.circle.editor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng

class CircleEditorContent(
    private val latitude: MutableState<String>,
    private val showError: MutableState<Boolean>,
    private val latitudeError: MutableState<Boolean>,
    private val latState: FocusRequester,
    private val lngState: FocusRequester,
    private val longitude: MutableState<String>,
    private val longitudeError: MutableState<Boolean>,
    private val onSave: (LatLng) -> Unit,
) {
    @Composable
    operator fun invoke() {
        CircleStyleContent(latitude, showError, latitudeError, latState, lngState)
        renderSpacer(Modifier.height(16.dp))
        LongitudeInput(latitude, longitude, showError, latitudeError, longitudeError, lngState, onSave)
        renderSpacer(Modifier.height(32.dp))
        renderTextAction(
            stringResource(R.string.confirm),
            remember(onSave) {
                CircleEditorActions(
                    kind = 0,
                    first = latitudeError,
                    second = longitudeError,
                    third = showError,
                    fourth = latitude,
                    fifth = longitude,
                    sixth = onSave
                )
            },
            Modifier.fillMaxWidth()
        )
    }
}

package helpers

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import app.compose.composeWith
import com.telvano.mapcircleapp.R
import editor.EditorModel
import model.Place

object UiFunctions {
    /** The place's address, else its position, else nothing. */
    fun describe(place: Place, composer: Composer, changed: Int) =
        place.address?.formatAddress()?.replace('\n', ' ') ?: place.position?.let { "${it.latitude}, ${it.longitude}" } ?: ""

    fun packSize(width: Int, height: Int) = IntSize(width, height)

    fun isDarkTheme(composer: Composer) = composeWith(composer) { isSystemInDarkTheme() }

    /** The unit's name. */
    fun primaryInput(editor: EditorModel, modifier: Modifier, composer: Composer, changed: Int) =
        field(editor, editor.name, R.string.units_name, modifier, composer)

    /** The unit's symbol. */
    fun secondaryInput(editor: EditorModel, modifier: Modifier, composer: Composer, changed: Int) =
        field(editor, editor.symbol, R.string.units_symbol, modifier, composer)

    /** The base units in one unit. */
    fun valueInput(editor: EditorModel, modifier: Modifier, composer: Composer, changed: Int) =
        field(editor, editor.ratio, R.string.units_ratio, modifier, composer)

    /** A one-line field of [state], in error while blank once a save was tried. */
    private fun field(editor: EditorModel, state: MutableState<String>, label: Int, modifier: Modifier, composer: Composer) =
        composeWith(composer) {
            OutlinedTextField(
                state.value, { state.value = it }, modifier, label = { Text(stringResource(label)) },
                isError = editor.showErrors.value && state.value.isBlank(), singleLine = true,
            )
        }
}

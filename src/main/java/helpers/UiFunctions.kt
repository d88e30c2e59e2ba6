/*
 * Builds the unit editor's text fields, plus a few small helpers, for compiled-form callers that
 * pass a Composer and change mask. The three input functions each place Field calls bound to one
 * of the editor's MutableState strings. Field writes every keystroke straight back to that state
 * and reads editor.showErrors to decide whether an error may show. describe turns line breaks in
 * the formatted address into spaces, so a place fits on one line. An address whose formatAddress
 * returns null also falls through to the position: with no address and a position of 1.5, 2.0, the
 * result is "1.5, 2.0".
 */
package helpers

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntSize
import app.compose.composeWith
import com.telvano.mapcircleapp.R
import app.units.UnitEditViewModel
import app.location.model.MapMarker

object UiFunctions {
    /** The place's address, else its position, else nothing. */
    fun describe(place: MapMarker, composer: Composer, changed: Int) =
        place.address?.formatAddress()?.replace('\n', ' ') ?: place.position?.let { "${it.latitude}, ${it.longitude}" } ?: ""

    fun packSize(width: Int, height: Int) = IntSize(width, height)

    /**
     * isSystemInDarkTheme reads a composition local, so it only works inside composition, which is
     * why the composer is needed.
     */
    fun isDarkTheme(composer: Composer) = composeWith(composer) { isSystemInDarkTheme() }

    /** The unit's name, singular then plural. */
    fun primaryInput(editor: UnitEditViewModel, modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) {
        Column(modifier) {
            // Name and plural use Field's default check, so only a blank value counts as wrong.
            Field(editor, editor.name, R.string.units_name)
            Field(editor, editor.plural, R.string.units_plural)
        }
    }

    /** The unit's symbol. */
    fun secondaryInput(editor: UnitEditViewModel, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { Field(editor, editor.symbol, R.string.units_symbol, modifier) }

    /** The base units in one unit: a number above zero, with a comma or a dot. */
    fun valueInput(editor: UnitEditViewModel, modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) {
        // Here the error depends on editor.ratioValue being null rather than on a blank check, and
        // it shows units_error_ratio instead of the empty-field message.
        Field(editor, editor.ratio, R.string.units_ratio, modifier, editor.ratioValue == null, R.string.units_error_ratio, KeyboardType.Decimal)
    }

    /** A one-line field of [state]; once a save was tried, a blank value (or [wrong]) shows [message]. */
    @Composable
    private fun Field(
        editor: UnitEditViewModel, state: MutableState<String>, label: Int, modifier: Modifier = Modifier.fillMaxWidth(),
        wrong: Boolean = state.value.isBlank(), message: Int = R.string.units_error_empty, type: KeyboardType = KeyboardType.Text,
    ) {
        // The default for wrong is worked out again from the current text on every recomposition,
        // so an error clears as soon as the user enters an acceptable value, even while showErrors
        // stays true.
        val error = editor.showErrors.value && wrong
        // When there is no error, supportingText is null instead of an empty slot, so no
        // supporting line is drawn under the field.
        OutlinedTextField(
            state.value, { state.value = it }, modifier, label = { Text(stringResource(label)) }, isError = error,
            singleLine = true, supportingText = if (error) { { Text(stringResource(message)) } } else null,
            keyboardOptions = KeyboardOptions(keyboardType = type),
        )
    }
}

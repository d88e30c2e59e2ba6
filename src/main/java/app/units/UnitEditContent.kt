/*
 * Lays out the unit editor page as a padded, scrolling column. It holds the four ComposeUtils
 * field composables bound to the view model, three text buttons that only raise its picker and
 * delete-dialog flags, and a save button. UnitTexts supplies the field labels and leaves every
 * placeholder null.
 */
package app.units

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.location.model.CustomMeasureUnit
import androidx.navigation.NavController
import app.ui.util.ComposeUtils
import com.telvano.mapcircleapp.R
import kotlinx.coroutines.launch

/** The labels of the unit editor's fields; they show no placeholder. */
object UnitTexts {
    val nameLabel: @Composable () -> Unit = { Text(stringResource(R.string.units_name)) }
    val symbolLabel: @Composable () -> Unit = { Text(stringResource(R.string.units_symbol)) }
    val factorLabel: @Composable () -> Unit = { Text(stringResource(R.string.units_ratio)) }
    /**
     * The note field holds the plural, which is why its label reads units_plural.
     */
    val noteLabel: @Composable () -> Unit = { Text(stringResource(R.string.units_plural)) }
    val namePlaceholder: (@Composable () -> Unit)? = null
    val symbolPlaceholder: (@Composable () -> Unit)? = null
    val factorPlaceholder: (@Composable () -> Unit)? = null
    val notePlaceholder: (@Composable () -> Unit)? = null
}

/** ComposeUtils.UnitEditScreen's page: the unit's fields, its family and base unit pickers, delete and save. */
@Composable
fun UnitEditContent(
    unit: CustomMeasureUnit, navigator: NavController, scrollState: ScrollState, viewModel: UnitEditViewModel, context: Context, padding: PaddingValues,
) {
    // Tied to this composition, so leaving the page cancels a save still running.
    val scope = rememberCoroutineScope()
    // Padding before verticalScroll keeps the insets and the 24dp margin fixed while the content
    // scrolls inside them.
    Column(Modifier.padding(padding).padding(24.dp).verticalScroll(scrollState), Arrangement.spacedBy(12.dp)) {
        ComposeUtils.UnitNameField(viewModel, Modifier.fillMaxWidth())
        ComposeUtils.UnitSymbolField(viewModel, Modifier.fillMaxWidth())
        ComposeUtils.UnitFactorField(viewModel)
        ComposeUtils.UnitNoteField(viewModel, Modifier.fillMaxWidth())
        TextButton({ viewModel.showCategoryPicker.value = true }) { Text(stringResource(R.string.units_family)) }
        // Shares the units_ratio label with the factor field.
        TextButton({ viewModel.showBaseUnitPicker.value = true }) { Text(stringResource(R.string.units_ratio)) }
        TextButton({ viewModel.showDeleteDialog.value = true }) { Text(stringResource(R.string.units_delete)) }
        // save answers false when a field is blank or the ratio isn't a number above zero, and the
        // page stays with its errors shown; only true pops back.
        Button({ scope.launch { if (viewModel.save()) navigator.popBackStack() } }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.units_save)) }
    }
}

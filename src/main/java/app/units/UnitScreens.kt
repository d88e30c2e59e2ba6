package app.units

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.composeWith
import app.location.model.CustomMeasureUnit
import com.google.android.gms.internal.play_billing.B_2
import com.telvano.mapcircleapp.R
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

object UnitScreens {
    @JvmName("RenderBottomSheetFrom")
    fun RenderBottomSheet(unit: CustomMeasureUnit?, onBack: () -> Any?, composer: Composer, changed: Int) =
        composeWith(composer) { RenderBottomSheet(unit, onBack) }

    /**
     * The editor of [unit] (null: a new one): its name, plural, symbol, ratio to its family's base unit and family.
     * Save keeps it and goes back; delete asks first, and a unit that circles use stays, naming their markers.
     */
    @Composable
    fun RenderBottomSheet(unit: CustomMeasureUnit?, onBack: () -> Any?) {
        val viewModel = koinViewModel<UnitEditViewModel>()
        val scope = rememberCoroutineScope()
        // The markers using the unit on a delete try: empty asks to confirm, else names them; null shows nothing
        val deleting = remember { mutableStateOf<List<String>?>(null) }
        LaunchedEffect(unit) { viewModel.load(unit) }
        val errors = viewModel.showErrors.value
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            B_2.k(stringResource(if (unit == null) R.string.units_new_unit else R.string.units_edit_unit), Modifier, onBack) {
                if (unit != null) IconButton({ deleting.value = viewModel.usedBy() }) {
                    Icon(Icons.Filled.Delete, stringResource(R.string.units_delete))
                }
            }
            Field(viewModel.name, R.string.units_name, errors && viewModel.name.value.isBlank())
            Field(viewModel.plural, R.string.units_plural, errors && viewModel.plural.value.isBlank())
            Field(viewModel.symbol, R.string.units_symbol, errors && viewModel.symbol.value.isBlank())
            Field(viewModel.ratio, R.string.units_ratio, errors && viewModel.ratioValue == null, R.string.units_error_ratio, KeyboardType.Decimal)
            Text(stringResource(R.string.units_family), Modifier.padding(horizontal = 24.dp, vertical = 6.dp))
            Row(Modifier.padding(horizontal = 24.dp).horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
                viewModel.families.value.forEach { family ->
                    FilterChip(viewModel.familyId.longValue == family.id, { viewModel.familyId.longValue = family.id }, { Text(family.name) })
                }
            }
            Button({ scope.launch { if (viewModel.save()) onBack() } }, Modifier.fillMaxWidth().padding(24.dp)) {
                Text(stringResource(R.string.units_save))
            }
        }
        deleting.value?.let { markers ->
            val close = { deleting.value = null }
            if (markers.isEmpty()) AlertDialog(close, {
                TextButton({ close(); scope.launch { viewModel.delete(); onBack() } }) { Text(stringResource(R.string.units_delete)) }
            }, dismissButton = { TextButton(close) { Text(stringResource(R.string.units_cancel)) } },
                text = { Text(stringResource(R.string.units_delete_confirm)) })
            else AlertDialog(close, { TextButton(close) { Text(stringResource(R.string.units_ok)) } },
                text = { Text(stringResource(R.string.units_in_use, markers.joinToString())) })
        }
    }

    @Composable
    private fun Field(state: MutableState<String>, label: Int, error: Boolean, message: Int = R.string.units_error_empty, type: KeyboardType = KeyboardType.Text) =
        OutlinedTextField(
            state.value, { state.value = it }, Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 6.dp),
            label = { Text(stringResource(label)) }, isError = error, singleLine = true,
            supportingText = if (error) { { Text(stringResource(message)) } } else null,
            keyboardOptions = KeyboardOptions(keyboardType = type)
        )
}

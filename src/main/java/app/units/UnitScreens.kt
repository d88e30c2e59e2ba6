package app.units

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.compose.composeWith
import app.location.model.CustomMeasureUnit
import app.map.BillingSheetContent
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
        // Loaded before the editor draws: its family chip reads the draft's family
        remember(unit) { viewModel.load(unit) }
        val deleting = viewModel.deleting
        val draft = if (unit == null) null else viewModel.draft.value
        BillingSheetContent(draft, onBack, rememberScrollState(), viewModel, LocalContext.current, 4)(PaddingValues(), currentComposer, 0)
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
}

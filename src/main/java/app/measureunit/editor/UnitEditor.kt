package app.measureunit.editor

import androidx.compose.runtime.derivedStateOf
import app.location.model.CustomMeasureUnit
import app.units.UnitEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

val UnitEditViewModel.valueInput get() = ratio
val UnitEditViewModel.showValidation get() = showErrors
val UnitEditViewModel.draftUnit
    get() = derivedStateOf { CustomMeasureUnit(0L, familyId.longValue, 1L, name.value, plural.value, symbol.value, ratioValue ?: 0.0) }

/** Stores the draft (as a new unit, or over the one edited: the view model knows which), then runs [onSuccess]. */
class SaveEntryCoroutine(
    private val viewModel: UnitEditViewModel,
    private val onSuccess: () -> Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.save()) onSuccess()
    }
}

package app.measureunit.editor

import androidx.compose.runtime.derivedStateOf
import app.location.model.CustomMeasureUnit
import app.units.UnitEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The measure-unit editor's draft, under the names that app.map.ActionLambda reads. */
typealias UnitEditorViewModel = UnitEditViewModel

val UnitEditorViewModel.valueInput get() = ratio
val UnitEditorViewModel.showValidation get() = showErrors
val UnitEditorViewModel.draftUnit
    get() = derivedStateOf { CustomMeasureUnit(0L, familyId.longValue, 1L, name.value, plural.value, symbol.value, ratioValue ?: 0.0) }

/** Stores the draft (as a new unit, or over the one edited: the view model knows which), then runs [onSuccess]. */
class SaveEntryCoroutine(
    private val viewModel: UnitEditorViewModel,
    private val onSuccess: () -> Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.save()) onSuccess()
    }
}

typealias UpdateEntryCoroutine = SaveEntryCoroutine

/** Closes a picker of the unit editor. */
typealias FlagResetAction = () -> Unit

/** Takes the item picked in the unit editor. */
typealias EditorStateUpdater = (Any?) -> Unit

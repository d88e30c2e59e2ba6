/*
 * Dismiss callback chosen by caseIndex. Each case navigates back, and most also clear the
 * viewModel state their screen showed: the FAQ entry, export, marker draft, marker, group or
 * measure unit. The secondary constructor fixes caseIndex at 0. Every call returns Unit.
 */
package app.mapnav

import app.export.BitmapExport
import androidx.navigation.NavController
import app.navigation.navigate
import app.navigation.navigateBack

class ResetStateAction(private val caseIndex: Int, private val viewModel: MapViewModel, private val navigator: NavController) : () -> Any {
    constructor(viewModel: MapViewModel, navigator: NavController) : this(0, viewModel, navigator)

    override fun invoke(): Any {
        when (caseIndex) {
                // Only this case clears its state before navigating back; all the others navigate
                // first.
                0 -> {
                    viewModel.mutableLocaleRegistry.value = null
                    navigator.navigateBack()
                }
                1 -> {
                    // Requires a non-null BitmapExport. Its callback runs after navigating back
                    // and before the export is cleared.
                    navigator.navigateBack()
                    (viewModel.export.value!! as BitmapExport).callback.invoke()
                    viewModel.mutableExport.value = null
                }
                2 -> {
                    navigator.navigateBack()
                    viewModel.mutableDraftName.value = null
                    viewModel.mutableDraftPosition.value = null
                    viewModel.mutableDraftValue.value = null
                }
                3 -> {
                    navigator.navigateBack()
                    viewModel.mutableMarker.value = null
                }
                4 -> {
                    navigator.navigateBack()
                    viewModel.mutableMarker.value = null
                }
                5 -> {
                    navigator.navigateBack()
                }
                6 -> {
                    navigator.navigateBack()
                    viewModel.mutableGroup.value = null
                }
                else -> {
                    navigator.navigateBack()
                    viewModel.mutableMeasureUnit.value = null
                }
            }
        return Unit
    }
}

/*
 * Takes a value from a screen, stores it in the matching viewModel field, then opens the route
 * that edits or shows it; caseIndex selects the field and the route. The cast runs first, so a
 * null or wrongly typed value throws before anything is stored or navigated. Every call returns
 * Unit.
 */
package app.mapnav

import app.export.BitmapExport
import app.location.model.DataMarkerGroup
import app.location.model.FaqEntry
import app.location.model.MapMarker
import androidx.navigation.NavController
import app.navigation.navigate

class StateUpdateAction(private val caseIndex: Int, private val viewModel: MapViewModel, private val navigator: NavController) : (Any?) -> Any {
    override fun invoke(any: Any?): Any {
        when (caseIndex) {
                0 -> {
                    viewModel.mutableMarker.value = any as MapMarker
                    NavController.navigate(navigator, "editMarker")
                }
                1 -> {
                    viewModel.mutableGroup.value = any as DataMarkerGroup
                    NavController.navigate(navigator, "editGroups")
                }
                2 -> {
                    viewModel.mutableExport.value = any as BitmapExport
                    NavController.navigate(navigator, "exportMapView")
                }
                3 -> {
                    viewModel.mutableLocaleRegistry.value = any as FaqEntry
                    NavController.navigate(navigator, "settings/faq")
                }
                else -> {
                    // Stores the marker in the same field as case 0 but opens duplicateMarker
                    // instead of editMarker.
                    viewModel.mutableMarker.value = any as MapMarker
                    NavController.navigate(navigator, "duplicateMarker")
                }
            }
        return Unit
    }
}

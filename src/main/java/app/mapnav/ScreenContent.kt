/*
 * Renders one screen per caseIndex. Most screens read their input from viewModel, cast to a
 * nullable type. Each of those gets a ResetStateAction that navigates back and clears the same
 * state. NavigateAction and StateUpdateAction supply the remaining routes.
 */
package app.mapnav

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavController
import app.export.BitmapExport
import app.exportview.ExportViewScreens
import app.location.model.CustomMeasureUnit
import app.location.model.FaqEntry
import app.location.model.MapMarker
import app.mapcircle.util.MapCircleUtils
import app.maps.compose.MapComposeHelpers
import app.ui.util2.UiHelpers
import app.units.UnitScreens
import com.google.android.gms.internal.play_billing.B_2
import com.google.android.gms.maps.model.LatLng
import androidx.navigation.NavBackStackEntry

class ScreenContent(private val caseIndex: Int, private val viewModel: MapViewModel, private val navigator: NavController) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Any index above 5 renders the measure-unit bottom sheet. Its ResetStateAction 7 reaches that
     * class's default branch, which clears measureUnit.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int): Unit = when (caseIndex) {
                0 ->
                    B_2.b(viewModel.localeRegistry.value as FaqEntry?, ResetStateAction(viewModel, navigator), composer, 0)
                1 -> {
                    // This screen reads no state. StateUpdateAction 3 stores a FaqEntry and opens
                    // settings/faq, NavigateAction 4 opens welcomeSubscription, and NavigateAction
                    // 5 goes back.
                    UiHelpers.routeScreen(
                        StateUpdateAction(3, viewModel, navigator),
                        NavigateAction(navigator, 4),
                        NavigateAction(navigator, 5),
                        composer,
                        0
                    )
                }
                2 -> {
                    // A non-null export is passed on as a new BitmapExport with the same bitmap
                    // and ResetStateAction 1 as its callback. That action navigates back, runs the
                    // callback of the export still held in viewModel, then clears it. A null
                    // export is passed on as null.
                    val info = viewModel.export.value as BitmapExport?
                    ExportViewScreens.ServiceStatusContent(
                        info?.let {
                            BitmapExport(
                                info.bitmap,
                                ResetStateAction(1, viewModel, navigator)
                            )
                        },
                        composer,
                        8
                    )
                }
                3 -> {
                    // ResetStateAction 2 clears the draft name, position and value together;
                    // NavigateAction 7 opens settings/proVersion.
                    MapComposeHelpers.AddMarkerScreen(
                        viewModel.draftName.value as String? ?: "",
                        viewModel.draftPosition.value as LatLng?,
                        viewModel.draftValue.value as Long?,
                        ResetStateAction(2, viewModel, navigator),
                        NavigateAction(navigator, 7),
                        composer,
                        64
                    )
                }
                // ResetStateAction 4 goes back and clears the marker; NavigateAction 9 opens
                // settings/proVersion.
                4 ->
                    B_2.a(
                        viewModel.marker.value as MapMarker?,
                        ResetStateAction(4, viewModel, navigator),
                        NavigateAction(navigator, 9),
                        composer,
                        8
                    )
                5 -> {
                    // DestinationFilter 0 navigates back once a LatLng arrives. ResetStateAction 5
                    // only goes back and clears nothing.
                    MapCircleUtils.SingleMarkerMap(
                        null, null, DestinationFilter(navigator, 0),
                        ResetStateAction(5, viewModel, navigator),
                        composer,
                        8
                    )
                }
                else ->
                    UnitScreens.RenderBottomSheet(
                        viewModel.measureUnit.value as CustomMeasureUnit?,
                        ResetStateAction(7, viewModel, navigator),
                        composer,
                        0
                    )
            }
}

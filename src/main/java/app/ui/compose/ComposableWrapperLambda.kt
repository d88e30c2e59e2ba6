/*
 * Composable dispatcher that casts param and sheet to the types the branch selected by type
 * expects, then calls one composable or helper with them. A mismatched pair fails with
 * ClassCastException only when its branch composes, and generic arguments are not checked by the
 * casts. param2 is read only by types 0 and 16.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.compose

import android.content.Context
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.location.LocationListUi
import app.location.PreferencesHolder
import app.location.model.BottomNavigationBarItem
import app.location.model.DataMarkerGroup
import app.location.model.FaqEntry
import app.location.model.MapMarker
import app.location.model.TitleDescriptionModel
import app.map2.MarkerMapViewModel
import app.mapcircle.util.MapCircleUtils
import app.mapnav.NavigateAction
import app.maps.compose.MapComposables
import app.maputil.MapComposeHelpers
import app.ui.util.ComposeUtils
import com.google.maps.android.compose.CameraPositionState
import app.ui2.MarkerViews
import com.google.android.gms.internal.play_billing.B_2
import q0.P_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import v.a

class ComposableWrapperLambda(
    private val param: Any?,
    private val param2: Int,
    private val sheet: Any?,
    private val type: Int
) {

    /**
     * Accepts the same values with the int moved to third place and forwards them in
     * primary-constructor order, so callers can pass either ordering.
     */
    constructor(param: Any?, sheet: Any?, param2: Int, type: Int) : this(param, param2, sheet, type)

    @Composable
    operator fun invoke() {
        when (type) {
            0 -> {
                val item = param as BottomNavigationBarItem
                // The badge uses BadgeContentLambda type 0, and the content compares param2 with
                // the page count of the view model held in sheet to decide whether the item is
                // highlighted.
                BadgedBox(
                    badge = { BadgeContentLambda(item, 0)(this) },
                    content = { BadgedBoxLambda(item, param2, sheet as StartupViewModel)(this) }
                )
            }
            1 -> {
                MapComposables.BearingButton(param as CameraPositionState, sheet as Modifier)
            }
            2 -> {
                MapCircleUtils.syncMarkers(param as MarkerMapViewModel, sheet as Map<String, MapMarker>)
            }
            3 -> {
                MapCircleUtils.MarkerTitleBar(param as MarkerMapViewModel, sheet as MapMarker)
            }
            4 -> {
                // Types 4, 7 and 8 wrap the composable held in sheet: 4 sets the current text
                // style, 7 spreads an array of provided values, and 8 provides a single value.
                ProvideTextStyle(param as TextStyle, sheet as @Composable () -> Unit)
            }
            5 -> {
                ComposeUtils.GroupRow(param as DataMarkerGroup, sheet as Modifier)
            }
            6 -> {
                MarkerViews.MarkerRow(param as MapMarker, sheet as Modifier)
            }
            7 -> {
                CompositionLocalProvider(
                    *(param as Array<ProvidedValue<*>>),
                    content = sheet as @Composable () -> Unit
                )
            }
            8 -> {
                CompositionLocalProvider(param as ProvidedValue<*>, content = sheet as @Composable () -> Unit)
            }
            9 -> {
                MapComposeHelpers.TitleDescriptionFromModel(param as TitleDescriptionModel, sheet as () -> Unit)
            }
            10 -> {
                B_2.b(param as FaqEntry, sheet as () -> Any?)
            }
            11 -> {
                MapCircleUtils.MapScreen(param as NavigateAction, sheet as NavigateAction)
            }
            // Calls the composable stored in param with sheet as its only argument.
            12 -> {
                (param as @Composable (Any?) -> Unit)(sheet)
            }
            13 -> {
                MapComposables.AppNavHost(param as Context, sheet as PreferencesHolder)
            }
            14 -> {
                P_2.a(param as AndroidComposeView, sheet as @Composable () -> Unit)
            }
            15 -> {
                ComposeUtils.RenderDrawable(param as Modifier, sheet as (Any?) -> Unit)
            }
            // Passes param2 as the int argument and sheet unchanged.
            16 -> {
                (param as LazyLayoutItemProvider).a(param2, sheet)
            }
            else -> {
                // Reached for every type not matched above, including values above 16 and negative
                // values.
                LocationListUi.ItemList(param as SnapshotStateList<Any?>, sheet as List<Any?>)
            }
        }
    }
}

/*
 * Packs several composable bodies into one four-argument function type, chosen by kind: kind 0 is
 * a lazy-list row for a Circle, kinds 1 and 2 are navigation destinations for marker and circle
 * details, and any other kind is a step switcher for animated content. The invoke arguments are a
 * scope, an index or back-stack entry, the Composer and a changed-bit mask. first, second and
 * third are captures cast per branch, and several branches build ActionLambda, ResetStateAction
 * and similar kind-tagged actions from them.
 */
package app.map

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.actions.MarkerClickAction
import app.home.ScreenAction
import app.home.ScreenController
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import app.maputil.MapComposeHelpers
import app.mapnav.MapViewModel as NavMapViewModel
import app.mapnav.NavigateAction
import app.mapnav.ResetStateAction
import app.mapnav.StateUpdateAction
import app.marker.MarkerScreens
import app.screen.state.ScreenState
import app.screen.state.ScreenStateHolder
import app.screen.state.ScreenStateReady
import app.settings.ui.SettingsAction
import app.settings.ui.SettingsViewModel
import app.ui.theme.AppColors
import app.ui.util.UiHelpers
import app.util.CommonHelpers

@Suppress("UNCHECKED_CAST")
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        contentP1: Any?,
        contentP2: Any?,
        contentP3: Any?,
        contentP4: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                val itemScope = contentP1 as LazyItemScope
                val index = (contentP2 as Number).toInt()
                val composer = contentP3 as Composer
                val changed = (contentP4 as Number).toInt()
                // Bits 0xe of changed cover the item scope and bits 0x70 cover the index. When a
                // group is 0, the composer is asked instead, adding 4 or 2 for the scope and 32 or
                // 16 for the index. Example: changed = 128 with both unchanged gives dirty = 128 |
                // 2 | 16 = 146, so the row is skipped if the composer is skipping.
                var dirty = if ((changed and 0xe) == 0) {
                    (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row's Circle comes from the captured list at index. Its label is the
                    // formatted distance, a space and the unit symbol, and an inactive circle uses
                    // AppColors.neutral.
                    val item = (first as List<*>)[index] as Circle
                    composer.startReplaceGroup(1689807798)
                    val label = CommonHelpers.formatValue(item.distance) + " " + item.unit.symbol
                    val color = if (item.active) app.layer.D_2.d(item.color) else AppColors.neutral
                    val baseModifier = a.b_2.v(Modifier, z.e_2.a)
                    val haptics = third as HapticFeedback
                    val actions = second as CurrentMarkerInfoActions
                    // onLongClick is rebuilt on every recomposition. onClick is a remembered
                    // MarkerClickAction of kind 4, recreated only when actions or item change or
                    // when nothing is remembered yet.
                    val onLongClick = ActionLambda(actions, item, haptics, 0)
                    composer.startReplaceGroup(1689808132)
                    val invalid = composer.changed(actions) or composer.changed(item)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = MarkerClickAction(4, actions, item)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.endReplaceGroup()
                    UiHelpers.LabelText(
                        label,
                        color,
                        androidx.compose.foundation.layout.b_2.h(
                            U.a_2.b(
                                baseModifier,
                                androidx.compose.foundation.b_2(true, null, null, null, onLongClick, null, onClick)
                            ),
                            4f
                        ),
                        composer,
                        0,
                        0
                    )
                    composer.endReplaceGroup()
                }
                Unit
            }

            1 -> {
                contentP1 as AnimatedContentScope
                contentP2 as NavBackStackEntry
                val composer = contentP3 as Composer
                (contentP4 as Number).toInt()
                // Kind 1 ignores the changed mask and passes 8 to MarkerDetails. The marker may be
                // null, and the save and reset actions both capture this view model and
                // navController.
                val viewModel = first as NavMapViewModel
                val marker = viewModel.marker.value as MapMarker?
                val navController = second as NavHostController
                val onSave = StateUpdateAction(4, viewModel, navController)
                val onReset = ResetStateAction(3, viewModel, navController)
                val controller = third as ScreenController
                MarkerScreens.MarkerDetails(
                    marker,
                    onSave,
                    onReset,
                    ScreenAction(controller, 2),
                    NavigateAction(navController, 8),
                    composer,
                    8
                )
                Unit
            }

            2 -> {
                contentP1 as AnimatedContentScope
                contentP2 as NavBackStackEntry
                val composer = contentP3 as Composer
                (contentP4 as Number).toInt()
                // Kind 2 shows CircleDetails for the possibly null mutableGroup value, wiring in a
                // SettingsAction of kind 8 and a ResetStateAction of kind 6.
                val viewModel = first as NavMapViewModel
                val circle = viewModel.mutableGroup.value as DataMarkerGroup?
                val settingsViewModel = second as SettingsViewModel
                val settingsAction = SettingsAction(settingsViewModel, 8)
                val navController = third as NavHostController
                MapComposeHelpers.CircleDetails(
                    circle,
                    settingsAction,
                    ResetStateAction(6, viewModel, navController),
                    composer,
                    0
                )
                Unit
            }

            else -> {
                contentP1 as AnimatedContentScope
                val target = (contentP2 as Number).toInt()
                val composer = contentP3 as Composer
                (contentP4 as Number).toInt()
                val visibleState = first as MutableState<Boolean>
                // Target 0 shows FirstStep. Target 1 shows SecondStep with a flag that is true
                // only when the holder's state is ScreenStateReady. Any other target opens an
                // empty group. Every path opens exactly one group, which the shared
                // endReplaceGroup closes.
                if (target != 0) {
                    if (target != 1) {
                        composer.startReplaceGroup(-1999058013)
                    } else {
                        composer.startReplaceGroup(-1999058236)
                        val state = (second as ScreenStateHolder).state.value as ScreenState
                        MapComposeHelpers.SecondStep(
                            visibleState,
                            state is ScreenStateReady,
                            third as () -> Any?,
                            composer,
                            6
                        )
                    }
                } else {
                    composer.startReplaceGroup(-1999058288)
                    MapComposeHelpers.FirstStep(visibleState, composer, 6)
                }
                composer.endReplaceGroup()
                Unit
            }
        }
    }

}

package app.maputil

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.platform.LocalHapticFeedback
import app.groups.ui.GroupEditorScreen
import app.location.model.DataMarkerGroup
import app.map.ContentLambda
import app.settings.ui.SettingsAction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.location.model.CustomMeasureUnit
import app.location.model.MapMarker
import app.location.model.SettingModel
import app.location.model.TitleDescriptionModel
import app.map.ActionInvoker
import app.map.CurrentMarkerInfoActions
import app.map.DistanceLabelContent
import com.telvano.mapcircleapp.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.compose.composeWith
import app.map2.findActivity
import app.ui.util2.ScreenHelpers

/** Composables that compiled-form code draws on its composer. */
object MapComposeHelpers {
    fun offset(x: Float, y: Float) = androidx.compose.ui.geometry.Offset(x, y)

    fun findActivity(context: android.content.Context) = context.findActivity()

    /** A dialog of [content] alone in [color] (packed) at tonal elevation [alpha] dp, padded by [height]. */
    @Composable
    fun DismissableDialog(
        onDismiss: () -> Unit, modifier: Modifier?, height: PaddingValues?, color: Long, alpha: Float, content: @Composable (() -> Unit)?,
    ) = Dialog(onDismiss) {
        Surface(modifier ?: Modifier, RoundedCornerShape(28.dp), Color(color.toULong()), tonalElevation = alpha.dp) {
            Column(Modifier.padding(height ?: PaddingValues(vertical = 24.dp))) { content?.invoke() }
        }
    }

    /** The marker list's rows (ScreenHelpers.markerRows) from compiled code, [opened] the group shown. */
    @JvmStatic
    fun AddressesScreen(
        items: List<*>, opened: DataMarkerGroup?, onAction: (Any?) -> Unit, openGroup: (Any?) -> Unit, saveMarker: (Any?) -> Unit,
        saveGroup: (Any?) -> Unit, padding: PaddingValues, composer: Composer, changed: Int,
    ) = composeWith(composer) { ScreenHelpers.markerRows(items, opened, onAction, openGroup, saveMarker, saveGroup, padding) }

    /** A settings row: icon, title and description; a click runs [onClick]. */
    @JvmStatic
    fun MarkerGroupItem(setting: SettingModel, onClick: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
        ListItem(
            headlineContent = { Text(setting.title) },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = { Text(setting.description) },
            leadingContent = { Icon(painterResource(setting.icon), null) },
        )
    }

    /**
     * The selected marker's panel: its name; the distance to it in [unit] once [position], the distance in metres,
     * is known (not negative); previous and next, enabled by [selected] and [enabled]; its circles, a click turning
     * one on or off and a long click editing it; and buttons that move the map to it and edit it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun ThemedPanel(
        marker: MapMarker, position: Int, unit: CustomMeasureUnit, actions: CurrentMarkerInfoActions, selected: Boolean,
        enabled: Boolean, modifier: Modifier, composer: Composer, changed: Int
    ) = composeWith(composer) {
        Card(modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(actions.onPrevious, enabled = selected) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.marker_previous))
                }
                Column(Modifier.weight(1f)) {
                    Text("${marker.emoji} ${marker.name}".trim(), style = MaterialTheme.typography.titleMedium)
                    AnimatedVisibility(position >= 0) { with(DistanceLabelContent(position, unit)) { invoke() } }
                }
                IconButton(actions.onNext, enabled = enabled) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.marker_next))
                }
            }
            val haptics = LocalHapticFeedback.current
            LazyRow(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                items(marker.circles.size) { ContentLambda(marker.circles, actions, haptics, 0)(this, it, currentComposer, 0) }
            }
            Row(Modifier.padding(horizontal = 8.dp)) {
                TextButton(ActionInvoker(actions, 1)) { Text(stringResource(R.string.marker_go_to)) }
                TextButton(ActionInvoker(actions, 0)) { Text(stringResource(R.string.marker_edit)) }
            }
        }
    }

    /** [model]'s title over its description; a tap runs [onClick]. */
    @Composable
    fun TitleDescriptionFromModel(model: TitleDescriptionModel, onClick: () -> Unit) =
        ListItem({ Text(model.title) }, Modifier.clickable { onClick() }, supportingContent = { Text(model.description) })
    /** The "editGroups" screen: the group editor of [group]; [onBack] leaves it. */
    fun CircleDetails(group: DataMarkerGroup?, onEditIcon: SettingsAction, onBack: () -> Any?, composer: Composer, changed: Int) =
        composeWith(composer) { group?.let { GroupEditorScreen(it, onBack) } }

    /** A two-step screen's first step: a spinner while [visible]. */
    fun FirstStep(visible: MutableState<Boolean>, composer: Composer, changed: Int) =
        composeWith(composer) { AnimatedVisibility(visible.value) { CircularProgressIndicator() } }

    /** The second step: while [visible], a button that runs [onNext] once [ready]. */
    fun SecondStep(visible: MutableState<Boolean>, ready: Boolean, onNext: () -> Any?, composer: Composer, changed: Int) =
        composeWith(composer) { AnimatedVisibility(visible.value) { Button({ onNext() }, enabled = ready) { Text(stringResource(R.string.ok)) } } }
    /** A circle's label chip from compiled code: [text] in [color]. */
    fun Label(text: String, color: Color, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) { Text(text, (modifier ?: Modifier).padding(8.dp), color = color) }
}

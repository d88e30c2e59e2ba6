@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui2

import androidx.compose.material3.Badge
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.IconButton
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import kotlinx.coroutines.launch
import androidx.compose.material3.Icon
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.location.model.BottomNavigationBarItem
import app.ui.compose.BadgeContentLambda
import androidx.compose.ui.unit.dp
import app.compose.composeWith
import androidx.compose.ui.graphics.ImageBitmap
import app.input.ChangelogSection
import app.model.ChangelogEntry
import com.google.maps.android.compose.CameraPositionState
import app.map.CurrentMarkerInfoActions

object UiHelpers {
    @Composable
    fun getStringRes(id: Int) = stringResource(id)

    /** A bar item's badge: its count when it has one, else a dot when it has news. */
    @Composable
    fun renderItemBadge(item: BottomNavigationBarItem) {
        if (item.badgeCount != null) Badge { BadgeContentLambda(item, 1)(this) } else if (item.hasNews) Badge()
    }

    /** A bar item's icon, the selected or the unselected one. */
    @Composable
    fun renderItemTitle(item: BottomNavigationBarItem, selected: Boolean) =
        Icon(if (selected) item.selectedIcon else item.unselectedIcon, item.title)

    /** [image] across the row, with a check mark after it when [checked]. */
    @Composable
    fun IconRow(image: ImageBitmap, modifier: Modifier, checked: Boolean) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Image(image, null, Modifier.weight(1f))
            if (checked) Icon(Icons.Default.Check, null)
        }
    }

    /** [IconRow] from compiled code; bit 1 of [defaults] keeps the plain modifier, bit 2 leaves it unchecked. */
    fun IconRow(image: ImageBitmap, modifier: Modifier, checked: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) { IconRow(image, if (defaults and 2 != 0) Modifier else modifier, checked && defaults and 4 == 0) }

    /** How the converter card names a unit or family: its name. */
    fun describe(unit: app.ui.UnitInfo) = unit.name

    /** The primary button from compiled code. */
    fun TextActionButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.ButtonColors?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, composer: Composer, changed: Int, defaults: Int,
    ) = button.ActionButton.show(text, onClick, modifier, enabled, colors, contentPadding, composer, changed, defaults)

    /** [ChangelogSection] under the name the restart lambda calls it by. */
    @Suppress("UNCHECKED_CAST")
    fun LabeledListSection(iconRes: Int, title: String, entries: ArrayList<*>, spacing: Float, composer: Composer, changed: Int) =
        ChangelogSection(iconRes, title, entries as ArrayList<ChangelogEntry>, spacing, composer, changed)

    /** The buttons that move the camera to the previous marker, to the user's location and to the next marker; [focus] is on the first. */
    fun renderCameraControls(actions: CurrentMarkerInfoActions, focus: FocusRequester, camera: CameraPositionState, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) {
            Row(modifier, Arrangement.spacedBy(8.dp)) {
                IconButton(actions.onPrevious, Modifier.focusRequester(focus)) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null) }
                IconButton(actions.onClickOnLocation, enabled = !camera.isMoving) { Icon(Icons.Filled.LocationOn, null) }
                IconButton(actions.onNext) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) }
            }
        }

    /**
     * [content] in a box that is swiped away to show [details]' title; [content] gets the actions that bring it back
     * and that swipe it away. [property] holds the item: a new one starts unswiped.
     */
    fun renderSwipeContainer(
        property: app.reflect.Property, modifier: Modifier, details: app.item.ItemDetails,
        content: Function2<Function0<Unit?>?, Function0<Unit?>?, Unit?>?, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        key(property.get()) {
            val state = rememberSwipeToDismissBoxState()
            val scope = rememberCoroutineScope()
            SwipeToDismissBox(state, { Text(details.title, Modifier.padding(16.dp)) }, modifier) {
                content?.invoke({ scope.launch { state.reset() }; Unit }, { scope.launch { state.dismiss(SwipeToDismissBoxValue.EndToStart) }; Unit })
            }
        }
    }
}

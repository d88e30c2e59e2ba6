@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.common

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.activeChild
import androidx.compose.foundation.text.selection.HandleImageCache
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.res.stringResource
import app.location.model.DataItem
import app.location.model.UnitFamily
import app.location.model.MapMarker
import app.location.model.MarkerFilter
import app.ui.util.sortByCustomOrder
import com.telvano.mapcircleapp.R

/** A failed result as kotlin.Result holds it. */
typealias FailureMarker = Result.Failure

fun LazyLayoutItemProvider.size() = itemCount

fun LazyLayoutItemProvider.get(index: Int) = getKey(index)

val LazyLayoutItemProvider.keyIndex get() = this

fun LazyLayoutItemProvider.indexOf(key: Any) = getIndex(key)

object Shared {
    fun activeChild(node: FocusTargetNode) = node.activeChild

    /** The selection handle's image cache of androidx.compose.foundation. */
    var cachedBitmap: ImageBitmap?
        get() = HandleImageCache.imageBitmap
        set(value) { HandleImageCache.imageBitmap = value }

    var cachedCanvas: Canvas?
        get() = HandleImageCache.canvas
        set(value) { HandleImageCache.canvas = value }

    var cachedDrawScope: CanvasDrawScope?
        get() = HandleImageCache.canvasDrawScope
        set(value) { HandleImageCache.canvasDrawScope = value }

    fun sortMarkers(markers: List<MapMarker>, order: MarkerFilter) = markers.sortByCustomOrder<MapMarker>(order)

    fun sortEntries(entries: List<DataItem>, order: MarkerFilter) = entries.sortByCustomOrder(order)

    /** Asks where to write the shared file; no choice closes with [onClose]. */
    @Composable
    fun ShareDialog(onClose: Runnable, onShare: (Uri) -> Unit) = Dialogs.FileDialog(ActivityResultContracts.CreateDocument("*/*"), "data", onClose, onShare)
}

object Dialogs {
    /** The family picker of the unit editor. */
    @Composable
    fun CategoryPickerDialog(onDismiss: () -> Unit, selected: UnitFamily, families: List<UnitFamily>, onSelect: (UnitFamily) -> Unit) =
        PickerDialog(stringResource(R.string.units_family), onDismiss, selected, families, { it.name }, onSelect)

    /** A dialog titled [title] listing [items] by [label], [selected] checked; a pick hands the item to [onSelect]. */
    @Composable
    fun <T> PickerDialog(title: String, onDismiss: () -> Unit, selected: T, items: List<T>, label: (T) -> String, onSelect: (T) -> Unit) =
        AlertDialog(onDismiss, { TextButton(onDismiss) { Text(stringResource(R.string.units_cancel)) } }, title = { Text(title) }, text = {
            Column {
                items.forEach { item ->
                    ListItem({ Text(label(item)) }, Modifier.clickable { onSelect(item) }, leadingContent = { RadioButton(item == selected, null) })
                }
            }
        })

    /** [title] and [message] with a confirm button and, when [dismissText] is given, a dismiss button. */
    @Composable
    fun ConfirmDialog(
        title: String, message: String, confirmText: String, dismissText: String? = null, onConfirm: () -> Unit,
        onDismiss: () -> Unit = {}, onDismissRequest: () -> Unit,
    ) = AlertDialog(
        onDismissRequest, { TextButton(onConfirm) { Text(confirmText) } },
        dismissButton = dismissText?.let { { TextButton(onDismiss) { Text(it) } } }, title = { Text(title) }, text = { Text(message) },
    )

    /** Asks for the file to import; no choice closes with [onClose]. */
    @Composable
    fun ImportDialog(onClose: Runnable, onImport: (Uri) -> Unit) = FileDialog(ActivityResultContracts.OpenDocument(), arrayOf("*/*"), onClose, onImport)

    /** Opens the system's file picker of [contract] once; a picked file goes to [onPick], none to [onClose]. */
    @Composable
    fun <I> FileDialog(contract: androidx.activity.result.contract.ActivityResultContract<I, Uri?>, input: I, onClose: Runnable, onPick: (Uri) -> Unit) {
        val launcher = rememberLauncherForActivityResult(contract) { uri -> if (uri == null) onClose.run() else onPick(uri) }
        LaunchedEffect(Unit) { launcher.launch(input) }
    }
}

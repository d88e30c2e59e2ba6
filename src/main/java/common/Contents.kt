package common

import actions.CloseHandler
import android.app.AlertDialog
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composeWith
import app.map.SelectionHandler
import com.telvano.mapcircleapp.R
import app.units.UnitEditViewModel
import app.location.model.MapMarker
import app.location.model.DataAddress
import model.UnitDraft
import places.PlaceScreenState
import app.export.BitmapExport
import runtime.MutableValueState

/** Top-bar actions; 4, the export preview's, is a close button that runs the preview's callback. */
class ActionsContent(private val kind: Int, private val preview: BitmapExport) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        IconButton({ preview.callback() }) { Icon(Icons.Filled.Close, stringResource(R.string.close)) }
    }
}

/** A screen's back action; 16 closes it through [close]. */
class Callback(private val close: CloseHandler, private val kind: Int) : () -> Unit {
    override fun invoke() = close()
}

/** Click actions: 5 selects the place [value] through the [owner] SelectionHandler; 25 picks the unit editor's family. */
class ClickAction(private val kind: Int, private val owner: Any, private val value: Any) : () -> Unit {
    override fun invoke() {
        if (kind == 5) return (owner as SelectionHandler).onSelect(value as MapMarker)
        val editor = owner as UnitEditViewModel
        val options = editor.options.value
        AlertDialog.Builder(value as Context)
            .setItems(options.map { it.name }.toTypedArray()) { _, which -> editor.familyId.longValue = options[which].id }
            .show()
    }
}

/** A list's rows: 22 shows each entry that [entries] holds. */
class ContentBlock(private val kind: Int, private val entries: MutableValueState, private val context: Context) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items((entries.value as List<*>)) { Text(it.toString(), Modifier.padding(12.dp)) }
}

/** A list's footer: 5 shows the [footer] state's text when it has one. */
class FooterBlock(
    private val entries: MutableValueState,
    private val footer: MutableValueState,
    private val context: Context,
    private val extra: MutableValueState,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.item { footer.value?.let { Text(it.toString(), Modifier.padding(12.dp)) } }
}

/** The place's details: its address and its position. */
class DetailsContent(
    private val screen: PlaceScreenState,
    private val details: DataAddress,
    private val place: MapMarker,
    private val context: Context,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        Column(Modifier.padding(horizontal = 24.dp)) {
            Text(details.formatAddress())
            place.position?.let { Text("${it.latitude}, ${it.longitude}") }
        }
    }
}

/** Animated sections: 4 the place's address in one line; 7 the unit editor's new ratio (one unit in base units). */
class SectionContent(private val kind: Int, private val owner: Any) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith<Unit>(composer) {
        if (kind == 4) {
            (owner as PlaceScreenState).currentPlace.value?.address?.let { Text(it.formatAddress().replace('\n', ' '), Modifier.padding(horizontal = 24.dp)) }
        } else {
            val draft = (owner as UnitEditViewModel).draft.value as UnitDraft
            Text(stringResource(R.string.units_ratio_preview, draft.label, draft.edited ?: 0.0), Modifier.padding(24.dp))
        }
    }
}

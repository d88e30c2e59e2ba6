/*
 * Builds app composables and the entry points that run them with a Composer: a question dialog, a
 * group's emoji button, a checklist that assigns markers and other groups to a group, and the
 * steps of a plan change against the billing store. GroupContents keeps the checked ids in
 * remembered sets and reports the complete checked lists after each toggle. The plan-change steps
 * k and d each set a TariffChangeState flag once their store call returns, and F then records the
 * purchased plan or its absence.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package a

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.composeWith
import app.location.LocationRepository
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import com.telvano.mapcircleapp.R
import org.koin.compose.koinInject
import kotlinx.coroutines.launch
import androidx.compose.ui.text.font.synthesizeTypeface

object b_2 {
    /** The question dialog: [title], [text], the buttons [dismissLabel] ([onDismiss]) and [confirmLabel] ([onConfirm]); outside taps run [onDismissRequest]. */
    fun b(
        title: String, text: String, dismissLabel: String, confirmLabel: String, onDismiss: () -> Unit, onConfirm: () -> Unit,
        onDismissRequest: () -> Unit, composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        // onDismissRequest is the first positional argument, so outside taps and back run it
        // rather than onDismiss; the second positional slot is the confirm button.
        androidx.compose.material3.AlertDialog(
            onDismissRequest,
            { androidx.compose.material3.TextButton(onConfirm) { Text(confirmLabel) } },
            dismissButton = { androidx.compose.material3.TextButton(onDismiss) { Text(dismissLabel) } },
            title = { Text(title) },
            text = { Text(text) },
        )
    }

    /** Modifier.clip. */
    fun v(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape) = modifier.clip(shape)
    /** The typeface with the weight and style that [font] lacks drawn in, as [synthesis] allows. */
    fun T(
        synthesis: androidx.compose.ui.text.font.FontSynthesis, typeface: Any?, font: androidx.compose.ui.text.font.Font,
        weight: androidx.compose.ui.text.font.FontWeight, style: androidx.compose.ui.text.font.FontStyle,
    ) = synthesis.synthesizeTypeface(typeface, font, weight, style)
}

object a_2 {
    fun o(modifier: Modifier, value: Float) = modifier.alpha(value)

    /** Whether a font's loading strategy is the one numbered [value] (0 blocking, 1 optional local, 2 async). */
    fun A(strategy: androidx.compose.ui.text.font.FontLoadingStrategy, value: Int) = strategy.value == value

    /**
     * Reads the resource inside composition, so the current configuration picks the text.
     */
    fun W(id: Int, composer: Composer) = composeWith(composer) { stringResource(id) }

    /** [EmojiButton]; the calls leave the colour and size at their defaults. */
    fun b(emoji: String, onClick: () -> Unit, modifier: Modifier?, icon: Painter, color: Long, size: Float, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { EmojiButton(emoji, onClick, modifier ?: Modifier, icon) }

    /** [GroupContents]. */
    fun l(modifier: Modifier, group: DataMarkerGroup, onChange: (List<MapMarker>, List<DataMarkerGroup>) -> Unit, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { GroupContents(modifier, group, onChange) }

    /** A group's emoji in a rounded box, or [icon] while it has none; a click edits it. */
    @Composable
    fun EmojiButton(emoji: String, onClick: () -> Unit, modifier: Modifier, icon: Painter) {
        // Size comes before background and clickable, so both cover the fixed 96 dp square; the
        // rounded shape belongs only to the background.
        Box(
            modifier.size(96.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(24.dp)).clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // An empty emoji shows the icon tinted primary at half the box (48 of 96 dp); any
            // other string is drawn as 48 sp text.
            if (emoji.isEmpty()) Icon(icon, stringResource(R.string.group_emoji), Modifier.size(48.dp), tint = MaterialTheme.colorScheme.primary)
            else Text(emoji, fontSize = 48.sp)
        }
    }

    /**
     * The markers and the other groups, each with a check box: checked ones belong to [group].
     * Each change hands on the checked markers and groups.
     */
    @Composable
    fun GroupContents(modifier: Modifier, group: DataMarkerGroup, onChange: (List<MapMarker>, List<DataMarkerGroup>) -> Unit) {
        val repository = koinInject<LocationRepository>()
        val markers = repository.circleList.value
        // The edited group is left out, so it cannot be checked into itself.
        val groups = repository.inviteList.value.filter { it.id != group.id }
        // Keyed on group, so the starting set is computed once per group and later list changes
        // leave it alone; markers 1 and 2 with this groupId and 3 without give {1, 2}.
        var markerIds by remember(group) { mutableStateOf(markers.filter { it.groupId == group.id }.map { it.id }.toSet()) }
        var groupIds by remember(group) { mutableStateOf(groups.filter { it.parentGroupId == group.id }.map { it.id }.toSet()) }
        // Filters the current lists by the checked ids on each call, so onChange gets complete
        // lists in list order, not just the toggled item.
        val publish = { onChange(markers.filter { it.id in markerIds }, groups.filter { it.id in groupIds }) }
        LazyColumn(modifier) {
            // The m and g prefixes keep a marker and a group with the same id from clashing as
            // keys in the one LazyColumn.
            items(markers, key = { "m" + it.id }) { marker ->
                ContentRow(marker.name, marker.id in markerIds) {
                    // The set is replaced, not mutated, so the state write recomposes; checking 3
                    // into {1, 2} gives {1, 2, 3}. publish runs after the write and reads the new
                    // set.
                    markerIds = if (it) markerIds + marker.id else markerIds - marker.id
                    publish()
                }
            }
            items(groups, key = { "g" + it.id }) { item ->
                ContentRow(item.formatLabel(), item.id in groupIds) {
                    groupIds = if (it) groupIds + item.id else groupIds - item.id
                    publish()
                }
            }
        }
    }

    @Composable
    private fun ContentRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(
            Modifier.fillMaxWidth().toggleable(checked, onValueChange = onCheckedChange).padding(horizontal = 24.dp, vertical = 4.dp),
            Arrangement.spacedBy(12.dp),
            Alignment.CenterVertically,
        ) {
            // With no callback the box only displays; the row's toggleable handles the tap, so
            // each tap fires one change.
            Checkbox(checked, null)
            Text(label)
        }
    }

    /** A plan change's first step: connects to the store, then marks the step done. */
    fun k(state: G3.TariffChangeState, composer: Composer, changed: Int) = composeWith(composer) {
        // Keyed on state: it runs once per TariffChangeState and restarts for a new one, while the
        // spinner shows throughout.
        val repository = koinInject<billing.BillingRepository>()
        androidx.compose.runtime.LaunchedEffect(state) {
            repository.startConnection()
            // Set only after startConnection returns, so a throw leaves the flag false.
            state.firstStepDone.value = true
        }
        androidx.compose.material3.CircularProgressIndicator()
    }

    /** The second step: asks the store for the purchases, then marks the step done. */
    fun d(state: G3.TariffChangeState, composer: Composer, changed: Int) = composeWith(composer) {
        // Same keyed effect as k: restorePurchases completes before secondStepDone is set.
        val repository = koinInject<billing.BillingRepository>()
        androidx.compose.runtime.LaunchedEffect(state) {
            repository.restorePurchases()
            state.secondStepDone.value = true
        }
        androidx.compose.material3.CircularProgressIndicator()
    }

    /** The result: the purchased plan, or true (handed on as false) when there is none. */
    fun F(state: G3.TariffChangeState, onResult: (Any?) -> Any?, scope: kotlinx.coroutines.CoroutineScope) {
        // Takes the repository from Koin's global context, so F runs outside composition. A
        // Purchased state yields its plan; any other state, null included, stores true.
        state.result.value = (org.koin.core.context.GlobalContext.get().get<billing.BillingRepository>()._purchaseState.value as? billing.Purchased)?.plan ?: true
        // A stored true means no purchase, and onResult then gets false on scope; with a plan
        // stored, onResult is not called here.
        if (state.result.value == true) scope.launch { onResult(false) }
    }
}

/**
 * Clamps into [min, max], for example v(5f, 0f, 1f) gives 1f; coerceIn throws
 * IllegalArgumentException when min exceeds max.
 */
fun a_2.v(value: Float, min: Float, max: Float) = value.coerceIn(min, max)


/*
 * Packs several unrelated callbacks into one function object: the five constructor values are
 * captured state, and kind picks which body invoke runs. Each body casts those values and its
 * argument p1 to the types it expects, so a wrong kind or value type fails only at invoke time
 * with an exception. Bodies 0 to 3 and 7 return Unit, and 4 to 6 return a DisposeHandle built from
 * a number and one captured object. The last body returns a ContentTransform.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.text.DefaultCursorThickness
import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewModelScope
import app.effect.EffectController
import app.effect.runEffect
import app.filter.EmptyMarkerList
import app.filter.ExpandToggle
import app.filter.FilterViewModel
import app.filter.MarkerListHeader
import app.filter.MarkerRow
import app.graphics.GraphicsHandle
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import app.list.EntryComparator
import app.list.EntryRow
import app.list.ModelHolder
import app.location.LocationHolder
import app.map.FilterHeader
import app.map.MapViewModel
import app.model.FilterSettings
import app.model.MarkerPage
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.text.LegacyTextFieldState

/** Several one-argument lambdas sharing one class; [kind] selects which body runs on the captured values. */
class TextFieldLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each branch is matched by kind, and any kind outside 0 to 7 falls through to the final
     * transition body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Draws the text cursor over the content.
            val drawScope = p1 as ContentDrawScope
            drawScope.drawContent()
            // The animated value is clamped to 0..1 and used as alpha; at exactly 0 only the
            // content is drawn, with no cursor.
            val cursorAlpha = (first as Animatable<Float, AnimationVector1D>).value.coerceIn(0f, 1f)
            if (cursorAlpha != 0f) {
                val selection = (third as TextFieldValue).selection
                // The selection start is an offset in the original text, so it is mapped into the
                // transformed text, which the layout was built from, before asking for a cursor
                // rectangle.
                val transformedOffset = (second as OffsetMapping).originalToTransformed(selection.start)
                // With no layout result yet, a zero rectangle is used, which gives a zero-length
                // line near the left edge.
                val cursorRect = (fourth as LegacyTextFieldState).layoutResult?.value?.getCursorRect(transformedOffset)
                    ?: Rect(0f, 0f, 0f, 0f)
                val cursorWidth = with(drawScope) { DefaultCursorThickness.toPx() }
                val halfWidth = cursorWidth / 2
                // The cursor's left edge is shifted by half the stroke and clamped to [halfWidth,
                // width - halfWidth] so the whole stroke stays inside the field; for example, a
                // 2px stroke in a 100px field with a left edge of 99.5 gives 100.5, which is
                // clamped to 99.
                val x = (cursorRect.left + halfWidth).coerceAtMost(drawScope.size.width - halfWidth).coerceAtLeast(halfWidth)
                val start = Offset(x, cursorRect.top)
                val end = Offset(x, cursorRect.bottom)
                drawScope.drawLine(fifth as Brush, start, end, strokeWidth = cursorWidth, alpha = cursorAlpha)
            }
            Unit
        }
        1 -> {
            // Map click: move the camera and store the picked location.
            val latLng = p1 as LatLng
            (first as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            val coroutineScope = second as CoroutineScope
            val cameraPositionState = third as CameraPositionState
            // The camera animation runs in its own coroutine, so the state updates below happen at
            // once instead of waiting for the animation to finish.
            coroutineScope.launch { cameraPositionState.animate(CameraUpdateFactory.newLatLng(latLng)) }
            val mapViewModel = fourth as MapViewModel
            // pickedLocation is set before loadSelectedLocation is launched, and the location
            // holder then receives the same LatLng.
            mapViewModel.pickedLocation.value = latLng
            mapViewModel.viewModelScope.launch { mapViewModel.loadSelectedLocation() }
            val locationHolder = fifth as LocationHolder
            locationHolder.location.value = latLng
            Unit
        }
        2 -> {
            // Builds the filter list: a header and an expand toggle always come first. They are
            // followed either by a marker list header with one row per marker index, or by a
            // single empty-list item when there are no markers or the section is expanded.
            val lazyListScope = p1 as LazyListScope
            val markerPage = fourth as MarkerPage
            val context = fifth as Context
            val filterViewModel = first as FilterViewModel
            val expanded = second as MutableState<Boolean>
            val filterSettings = third as FilterSettings
            lazyListScope.item { FilterHeader(filterViewModel, expanded, filterSettings, markerPage, context) }
            lazyListScope.item { ExpandToggle(expanded) }
            // markers.value is asserted non-null, so a null value throws here while the list is
            // being built.
            val markers = filterViewModel.markers.value!!
            if (markers.items.isNotEmpty() && !expanded.value) {
                lazyListScope.item { MarkerListHeader() }
                val size = filterViewModel.markers.value!!.items.size
                // Each row receives the view model and an index in 0 until size rather than the
                // marker itself.
                lazyListScope.items(size) { index -> MarkerRow(filterViewModel, index) }
            } else {
                lazyListScope.item { EmptyMarkerList(expanded) }
            }
            Unit
        }
        3 -> {
            // Lists the holder's entries sorted by EntryComparator. sortedWith builds a new list
            // on each call and leaves items unchanged, and every row gets the same context, label,
            // location holder and onSelect.
            val lazyListScope = p1 as LazyListScope
            val modelHolder = first as ModelHolder
            val entries = modelHolder.items.value.sortedWith(EntryComparator())
            val label = third as String
            val onSelect = fifth as () -> Unit
            val context = second as Context
            val locationHolder = fourth as LocationHolder
            lazyListScope.items(entries) { entry ->
                EntryRow(entry, modelHolder, context, label, locationHolder, onSelect)
            }
            Unit
        }
        4 -> {
            // Attaches the popup window and disposes it when the effect leaves.
            val popup = first as PopupLayout
            popup.show()
            // show runs before update, which passes on the four remaining captured values; the
            // returned handle holds the popup with code 3.
            popup.update(second as () -> Unit, third as PopupProperties, fourth as String, fifth as LayoutDirection)
            DisposeHandle(3, popup)
        }
        // Starts runEffect on the main dispatcher in the captured scope and returns at once with a
        // handle holding the controller; the coroutine keeps running after invoke returns.
        5 -> {
            val refHolder = third as Ref.ObjectRef<Any?>
            val graphicsHandle = fourth as GraphicsHandle
            val controller = second as EffectController
            val onEvent = fifth as (Any?) -> Unit
            (first as CoroutineScope).launch(Dispatchers.Main) {
                runEffect(controller, refHolder, graphicsHandle, onEvent)
            }
            DisposeHandle(4, controller)
        }
        6 -> {
            // Registers the activity result launcher for the current key.
            val onResult = fifth as State<(Any?) -> Unit>
            // The callback reads onResult.value when a result arrives, not at registration, so the
            // newest lambda stored in the State is the one that gets called.
            val callback = ActivityResultCallback<Any?> { result -> onResult.value(result) }
            val contract = fourth as ActivityResultContract<Any?, Any?>
            val registry = second as ActivityResultRegistry
            val key = third as String
            // Registering under key yields the launcher, which is stored in the holder so that
            // later launches go through it.
            val launcher = registry.register(key, contract, callback)
            val launcherHolder = first as ActivityResultLauncherHolder<Any?>
            launcherHolder.launcher = launcher
            DisposeHandle(5, launcherHolder)
        }
        7 -> {
            // Restores an entry together with the entries preceding it that were not added yet.
            val entry = p1 as NavBackStackEntry
            (first as Ref.BooleanRef).element = true
            // The captured flag is set on every call, even when the entry is not in the list.
            val entries = second as List<NavBackStackEntry>
            val entryIndex = entries.indexOf(entry)
            // For an entry at index i, the entries from lastIndex through i are taken and
            // lastIndex moves to i + 1; for example, lastIndex 1 and i 3 give entries 1, 2 and 3
            // and leave lastIndex at 4. If lastIndex is already greater than i + 1, subList
            // throws.
            val restoredEntries = if (entryIndex != -1) {
                val lastIndex = third as Ref.IntRef
                val end = entryIndex + 1
                val sublist = entries.subList(lastIndex.element, end)
                lastIndex.element = end
                sublist
            } else {
                emptyList()
            }
            (fourth as NavController).navigate(entry.destination.id, fifth as Bundle?)
            Unit
        }
        else -> {
            // Transition between destinations; a pop places the target below the initial entry.
            val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            val transform: ContentTransform
            // z-indices are tracked only while the outgoing entry is still in the state's list;
            // otherwise the switch runs with no enter or exit animation.
            if ((fifth as State<List<NavBackStackEntry>>).value.contains(scope.initialState)) {
                var zIndex = 0f
                val zIndices = first as MutableMap<String, Float>
                // The outgoing entry's stored z-index is the base, and an entry seen for the first
                // time is recorded at 0.
                val storedZIndex = zIndices[scope.initialState.id]
                if (storedZIndex != null) {
                    zIndex = storedZIndex
                } else {
                    zIndices[scope.initialState.id] = 0f
                }
                // A pop puts the target one below the outgoing entry and any other change one
                // above it; for example, a base of 2 gives 1 on a pop and 3 otherwise, while the
                // same id keeps 2.
                if (scope.targetState.id != scope.initialState.id) {
                    if ((second as ComposeNavigator).isPop.value) {
                        zIndex -= 1f
                    } else {
                        zIndex += 1f
                    }
                }
                // The target's z-index is stored so the next transition away from it starts from
                // this value.
                zIndices[scope.targetState.id] = zIndex
                // The enter and exit transitions come from the captured factory lambdas, each
                // evaluated with this scope.
                val enter = (third as (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition)(scope)
                val exit = (fourth as (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition)(scope)
                transform = ContentTransform(enter, exit, zIndex)
            } else {
                transform = EnterTransition.None togetherWith ExitTransition.None
            }
            transform
        }
    }
}

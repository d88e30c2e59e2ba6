@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import lambdas.content
import runtime.privateField
import runtime.setPrivateField
import androidx.compose.animation.core.Animatable

/** Setting [LegacyTextFieldState.layoutResult] clears the stale flag itself, so only its reading is joined. */
var LegacyTextFieldState.layoutResultStale: Boolean
    get() = isLayoutResultStale
    set(@Suppress("UNUSED_PARAMETER") value) {}

/** After a new layout, tells the input session where the cursor now is. */
fun updateAfterLayout(state: LegacyTextFieldState, value: TextFieldValue, offsetMapping: OffsetMapping) {
    Snapshot.withoutReadObservation {
        val layoutResult = state.layoutResult ?: return
        val inputSession = state.inputSession ?: return
        val coordinates = state.layoutCoordinates ?: return
        TextFieldDelegate.notifyFocusedRect(value, state.textDelegate, layoutResult.value, coordinates, inputSession, state.hasFocus, offsetMapping)
    }
}

/** The selection handles of a non-collapsed selection while [show], and the toolbar that goes with them. */
@Composable
fun SelectionHandles(manager: TextFieldSelectionManager, show: Boolean) {
    val layout = manager.state?.layoutResult?.value
    if (!show || layout == null) {
        manager.hideSelectionToolbar()
        return
    }
    val selection = manager.value.selection
    if (!selection.collapsed) {
        if (manager.state?.showSelectionHandleStart == true) {
            TextFieldSelectionHandle(true, layout.getBidiRunDirection(manager.offsetMapping.originalToTransformed(selection.start)), manager)
        }
        if (manager.state?.showSelectionHandleEnd == true) {
            TextFieldSelectionHandle(false, layout.getBidiRunDirection(maxOf(manager.offsetMapping.originalToTransformed(selection.end) - 1, 0)), manager)
        }
    }
    val state = manager.state ?: return
    if (manager.isTextChanged()) state.showFloatingToolbar = false
    if (state.hasFocus) {
        if (state.showFloatingToolbar) manager.showSelectionToolbar() else manager.hideSelectionToolbar()
    }
}

@Composable
fun CursorHandle(manager: TextFieldSelectionManager) = TextFieldCursorHandle(manager)

/** Writes one edit command of a failed batch, marking the one that failed ([failed]). */
class CommandFormatter(private val kind: Int, private val failed: Any?, private val holder: Any?) : (Any?) -> CharSequence {
    override fun invoke(command: Any?) = (if (command === failed) " > " else "   ") + command.toString()
}

/** Hears whether a requested font came: [kind] and [target] say which request it answers. */
open class TaskCallback(val kind: Int, val target: Any?) : androidx.core.provider.FontsContractCompat.FontRequestCallback()

/** A DisposableEffect's result, [kind] picking what it undoes. */
typealias DisposeHandle = A.t_2

/** The popup window takes new parameters (the popup effect's update). */
fun androidx.compose.ui.window.PopupLayout.update(
    onDismiss: () -> Unit, settings: androidx.compose.ui.window.PopupProperties, testTag: String,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
) = updateParameters(onDismiss, settings, testTag, layoutDirection)

/** SaveableStateHolder.SaveableStateProvider from compiled code. */
fun androidx.compose.runtime.saveable.SaveableStateHolder.provide(
    key: Any?, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int,
) = app.compose.composeWith(composer) { SaveableStateProvider(key!!) { content.content() } }

/** The lazy layout's saveable state for one item, the same provider. */
fun androidx.compose.runtime.saveable.SaveableStateHolder.item(
    key: Any?, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int,
) = provide(key, content, composer, changed)

/** Compose foundation's text field root box: the field's context menu around [content], minimum constraints kept. */
object FieldLayouts {
    fun fieldContainer(
        modifier: androidx.compose.ui.Modifier, manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager,
        content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.compose.composeWith(composer) {
        androidx.compose.foundation.layout.Box(modifier, propagateMinConstraints = true) {
            androidx.compose.foundation.text.ContextMenuArea(manager) { content.content() }
        }
    }
}

/** The cursor blink effect: [AnimationLauncher] on the cursor's alpha. */
fun CursorBlink(alpha: Animatable<Float, AnimationVector1D>, @Suppress("UNUSED_PARAMETER") continuation: Any?) = AnimationLauncher(alpha)

/** What the text field's input-session effect returns: nothing to undo. */
class NothingToDispose : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}

fun <T> androidx.compose.runtime.State<T>.getValue() = value

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

fun app.location.model.MapMarker.toLatLng() =
    if (latitude != null && longitude != null) com.google.android.gms.maps.model.LatLng(latitude, longitude) else null

/** [count] rows drawn by the compiled lambda [content] (of the item scope, the index, the composer and changed). */
fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, key, contentType) { index -> content.invoke(this, index, androidx.compose.runtime.currentComposer, 0) }

fun androidx.compose.foundation.lazy.LazyListScope.item(content: androidx.compose.runtime.internal.ComposableLambda) =
    item { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }

/** The list's items as an array, as InfiniteTransition's vector gave them. */
val List<*>.content get() = toTypedArray()

fun androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>.clampToBounds(value: Float) =
    value.coerceIn(lowerBound ?: Float.NEGATIVE_INFINITY, upperBound ?: Float.POSITIVE_INFINITY)

// Private fields of the animation classes, which the frame callbacks read and write.
@Suppress("UNCHECKED_CAST")
val <T> androidx.compose.animation.core.AnimationScope<T, *>.valueState get() = privateField("value\$delegate") as androidx.compose.runtime.MutableState<T>

@Suppress("UNCHECKED_CAST")
val <T> androidx.compose.animation.core.AnimationState<T, *>.valueState get() = privateField("value\$delegate") as androidx.compose.runtime.MutableState<T>

@Suppress("UNCHECKED_CAST")
val androidx.compose.animation.core.AnimationScope<*, *>.runningState get() = privateField("isRunning\$delegate") as androidx.compose.runtime.MutableState<Boolean>

@Suppress("UNCHECKED_CAST")
val androidx.compose.animation.core.AnimationScope<*, *>.onCancel get() = privateField("onCancel") as () -> Unit

var androidx.compose.animation.core.InfiniteTransition.startTimeNanos
    get() = privateField("startTimeNanos") as Long
    set(value) = setPrivateField("startTimeNanos", value)

@Suppress("UNCHECKED_CAST")
val androidx.compose.animation.core.InfiniteTransition.runningState get() = privateField("isRunning\$delegate") as androidx.compose.runtime.MutableState<Boolean>

@Suppress("UNCHECKED_CAST")
val androidx.compose.animation.core.InfiniteTransition.refreshPending get() = privateField("refreshChildNeeded\$delegate") as androidx.compose.runtime.MutableState<Boolean>

@Suppress("UNCHECKED_CAST")
val androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>.valueState get() = privateField("value\$delegate") as androidx.compose.runtime.MutableState<Any?>

var androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>.isStartTimeReset
    get() = privateField("startOnTheNextFrame") as Boolean
    set(value) = setPrivateField("startOnTheNextFrame", value)

var androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>.playTimeOffset
    get() = privateField("playTimeNanosOffset") as Long
    set(value) = setPrivateField("playTimeNanosOffset", value)

val androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>.transition
    get() = privateField("this\$0") as androidx.compose.animation.core.InfiniteTransition

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.internal.AnchoredDraggableDefaults
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.material3.internal.animateElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import app.compose.composeWith

// The Material3 pieces that app/motion's re-written library code names.
internal typealias SheetState = androidx.compose.material3.SheetState
internal typealias SheetValue = androidx.compose.material3.SheetValue
internal typealias AnchorsConfig = DraggableAnchorsConfig<SheetValue>
typealias FloatingElevation = FloatingActionButtonElevation

internal val DefaultAnimationSpec = AnchoredDraggableDefaults.AnimationSpec

internal suspend fun Animatable<Dp, *>.animateBetween(target: Dp, from: Interaction?, to: Interaction?) =
    animateElevation(target, from, to)

/** DropdownMenu, with its offset packed in a Long. */
fun ErrorPanel(
    enabled: Boolean, disabled: () -> Unit, modifier: Modifier, toggleState: Long, toggleableState: ScrollState,
    intSpec: PopupProperties, filter: ComposableLambda, composer: Composer, changed: Int, defaultFlags: Int,
) = composeWith(composer) {
    DropdownMenu(enabled, disabled, modifier, DpOffset(toggleState), toggleableState, intSpec) { filter.invoke(this, currentComposer, 0) }
}

/** FloatingActionButton, with its colours as Longs. */
fun SurfaceContent(
    onClick: () -> Unit, modifier: Modifier, navigator: Shape, loading: Long, enabled: Long, disabled: FloatingElevation,
    toggleState: MutableInteractionSource, toggleableState: ComposableLambda, composer: Composer, changed: Int, filter: Int,
) = composeWith(composer) {
    FloatingActionButton(onClick, modifier, navigator, Color(loading.toULong()), Color(enabled.toULong()), disabled, toggleState) {
        toggleableState.invoke(currentComposer, 0)
    }
}

object ContentProviders {
    /** ProvideContentColorTextStyle around a compiled-form [content]. */
    fun provide(color: Long, textStyle: TextStyle, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { ProvideContentColorTextStyle(Color(color.toULong()), textStyle) { content(currentComposer, 0) } }
}

fun Composer.currentLocalMap() = currentCompositionLocalMap

/** Closes a node when [isNode], else a replaceable group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

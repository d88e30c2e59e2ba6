@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.internal.AnchoredDraggableDefaults
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.material3.internal.animateElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import app.compose.composeWith
import app.navigation.NavigationClick

// The Material3 pieces that app/motion's re-written library code names.
internal typealias SheetState = androidx.compose.material3.SheetState
internal typealias SheetValue = androidx.compose.material3.SheetValue
internal typealias AnchorsConfig = DraggableAnchorsConfig<SheetValue>
typealias FloatingElevation = FloatingActionButtonElevation

internal typealias DragReceiver = androidx.compose.material3.internal.AnchoredDragScope
internal typealias AnchorSet = androidx.compose.material3.internal.DraggableAnchors<*>
typealias DragScopeImpl = androidx.compose.foundation.gestures.DragScope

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

/** A navigation item's icon colours: selected, default (unselected) and disabled. */
typealias ColorSet = NavigationBarItemColors

val ColorSet.selected get() = selectedIconColor
val ColorSet.default get() = unselectedIconColor
val ColorSet.disabled get() = disabledIconColor

val LocalTint = LocalContentColor

object SemanticsDefaults {
    /** The empty clearAndSetSemantics block. */
    val clear: SemanticsPropertyReceiver.() -> Unit = {}
}

/** RowScope.NavigationBarItem. */
fun ScaffoldContent(
    navigator: RowScope, loading: Boolean, modifier: NavigationClick, enabled: ComposableLambda, disabled: Modifier,
    toggleState: Boolean, toggleableState: Function2<Composer, Int, Unit>?, intSpec: Boolean, filter: ColorSet,
    width: MutableInteractionSource, composer: Composer, changed: Int,
) = composeWith(composer) {
    val label = toggleableState?.let { label -> @androidx.compose.runtime.Composable { label(currentComposer, 0) } }
    navigator.NavigationBarItem(loading, modifier, { enabled.invoke(currentComposer, 0) }, disabled, toggleState, label, intSpec, filter, width)
}

/** A Tab's colour transition when it is not selected: its content gets the unselected colour [group]. */
fun ColorPairContent(animatable: Long, group: Long, content: ComposableLambda, composer: Composer, changed: Int) =
    composeWith(composer) { CompositionLocalProvider(LocalContentColor provides Color(group.toULong())) { content.invoke(currentComposer, 0) } }

/** AlertDialog's paddings: below its icon (HEADER) and below its text (BUTTONS). */
object Paddings {
    val HEADER = androidx.compose.foundation.layout.PaddingValues(bottom = 16.dp)
    val BUTTONS = androidx.compose.foundation.layout.PaddingValues(bottom = 24.dp)
}

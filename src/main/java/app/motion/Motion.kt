/*
 * Wraps Material3 and Compose runtime calls in a flat calling form. Each function takes an
 * explicit Composer and int flags, colours and offsets packed into Longs, and slot bodies as
 * ComposableLambda or plain function values; inside composeWith(composer) it unpacks them and
 * calls the Material3 composable. Slot bodies are called back with currentComposer and a changed
 * value of 0. The file-level suppressions let the code reach Material3 and runtime members that
 * are internal, such as AnchoredDraggableDefaults, animateElevation, ProvideContentColorTextStyle,
 * DropdownMenuContent and LocalColorScheme. Several objects and extension properties only give
 * existing values a second name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package app.motion

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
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
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.material3.internal.animateElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.selection.selectable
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
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.DropdownMenuContent
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import kotlinx.coroutines.launch
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.foundation.layout.WindowInsets

/**
 * The anchored-draggable animation spec from Material3's internal defaults, reachable only through
 * the file's visibility suppressions.
 */
internal val DefaultAnimationSpec = AnchoredDraggableDefaults.AnimationSpec

/**
 * Animates this elevation toward target; animateElevation picks the animation spec from the
 * interaction being entered (to) or the one being left (from).
 */
internal suspend fun Animatable<Dp, *>.animateBetween(target: Dp, from: Interaction?, to: Interaction?) =
    animateElevation(target, from, to)

/** DropdownMenu, with its offset packed in a Long. */
fun ErrorPanel(
    enabled: Boolean, disabled: () -> Unit, modifier: Modifier, toggleState: Long, toggleableState: ScrollState,
    intSpec: PopupProperties, filter: ComposableLambda, composer: Composer, changed: Int, defaultFlags: Int,
) = composeWith(composer) {
    // DpOffset's constructor takes the packed x/y bits, so toggleState must hold a DpOffset's
    // packed value. The menu body receives the ColumnScope as its first argument.
    DropdownMenu(enabled, disabled, modifier, DpOffset(toggleState), toggleableState, intSpec) { filter.invoke(this, currentComposer, 0) }
}

/** FloatingActionButton, with its colours as Longs. */
fun SurfaceContent(
    onClick: () -> Unit, modifier: Modifier, navigator: Shape, loading: Long, enabled: Long, disabled: FloatingActionButtonElevation,
    toggleState: MutableInteractionSource, toggleableState: ComposableLambda, composer: Composer, changed: Int, filter: Int,
) = composeWith(composer) {
    // Color(ULong) keeps the Long's 64 bits unchanged, so a colour's packed value round-trips
    // through Long. By position, loading is the container colour and enabled the content colour.
    FloatingActionButton(onClick, modifier, navigator, Color(loading.toULong()), Color(enabled.toULong()), disabled, toggleState) {
        toggleableState.invoke(currentComposer, 0)
    }
}

/**
 * Holder for one call that provides both a content colour and a text style to content. The colour
 * arrives as its packed Long bits.
 */
object ContentProviders {
    /** ProvideContentColorTextStyle around a compiled-form [content]. */
    fun provide(color: Long, textStyle: TextStyle, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { ProvideContentColorTextStyle(Color(color.toULong()), textStyle) { content(currentComposer, 0) } }
}

/**
 * The CompositionLocal values in effect at the composer's current position.
 */
fun Composer.currentLocalMap() = currentCompositionLocalMap

/** Closes a node when [isNode], else a replaceable group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/**
 * Second names for the icon colours: selected and activeColor both read selectedIconColor, default
 * and inactiveColor both read unselectedIconColor, and disabled reads disabledIconColor.
 */
val NavigationBarItemColors.selected get() = selectedIconColor
val NavigationBarItemColors.default get() = unselectedIconColor
val NavigationBarItemColors.disabled get() = disabledIconColor
val NavigationBarItemColors.activeColor get() = selectedIconColor
val NavigationBarItemColors.inactiveColor get() = unselectedIconColor

/**
 * The explicit import of Material3's LocalContentColor takes precedence over this package's
 * LocalContentColor object, so LocalTint is the Material3 composition local.
 */
val LocalTint = LocalContentColor

/**
 * Passed to clearAndSetSemantics, the empty block drops the descendants' semantics and adds
 * nothing of its own.
 */
object SemanticsDefaults {
    /** The empty clearAndSetSemantics block. */
    val clear: SemanticsPropertyReceiver.() -> Unit = {}
}

/** RowScope.NavigationBarItem. */
fun ScaffoldContent(
    navigator: RowScope, loading: Boolean, modifier: NavigationClick, enabled: ComposableLambda, disabled: Modifier,
    toggleState: Boolean, toggleableState: Function2<Composer, Int, Unit>?, intSpec: Boolean, filter: NavigationBarItemColors,
    width: MutableInteractionSource, composer: Composer, changed: Int,
) = composeWith(composer) {
    // A null label stays null, so NavigationBarItem lays out no label. Otherwise the function
    // value is wrapped in a composable that calls it with currentComposer.
    val label = toggleableState?.let { label -> @androidx.compose.runtime.Composable { label(currentComposer, 0) } }
    // By position, loading is selected, modifier the click, enabled the icon body, disabled the
    // Modifier, toggleState enabled, intSpec alwaysShowLabel, filter the colours and width the
    // interaction source.
    navigator.NavigationBarItem(loading, modifier, { enabled.invoke(currentComposer, 0) }, disabled, toggleState, label, intSpec, filter, width)
}

/** A Tab's colour transition when it is not selected: its content gets the unselected colour [group]. */
fun ColorPairContent(animatable: Long, group: Long, content: ComposableLambda, composer: Composer, changed: Int) =
    composeWith(composer) { CompositionLocalProvider(LocalContentColor provides Color(group.toULong())) { content.invoke(currentComposer, 0) } }

object ScaffoldContent {
    /** A Material3 Scaffold of the compiled slots: top bar, content (given the padding), snackbar, FAB and bottom bar. */
    @Suppress("UNCHECKED_CAST")
    fun render(
        fabPosition: Int, topBar: Function2<*, *, *>, content: ComposableLambda, snackbar: Function2<*, *, *>,
        fab: Function2<*, *, *>, insets: WindowInsets, bottomBar: Function2<*, *, *>, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        // Each slot is cast to (Composer, Int) -> Unit and called with currentComposer. The
        // content body also receives Scaffold's inner PaddingValues first. The modifier is always
        // the empty one, and the int is wrapped into FabPosition.
        androidx.compose.material3.Scaffold(
            Modifier, { (topBar as (Composer, Int) -> Unit)(currentComposer, 0) },
            { (bottomBar as (Composer, Int) -> Unit)(currentComposer, 0) }, { (snackbar as (Composer, Int) -> Unit)(currentComposer, 0) },
            { (fab as (Composer, Int) -> Unit)(currentComposer, 0) }, androidx.compose.material3.FabPosition(fabPosition),
            contentWindowInsets = insets,
        ) { content(it, currentComposer, 0) }
    }
}

object ToolbarHost {
    /** A Material3 text field from compiled code; the slots are compiled composable lambdas. */
    @Suppress("UNCHECKED_CAST")
    fun textField(
        value: androidx.compose.ui.text.input.TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier, readOnly: Boolean,
        isError: Boolean, textStyle: TextStyle?, placeholder: Function2<*, *, *>?, label: Function2<*, *, *>?,
        leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?,
        supportingText: Function2<*, *, *>?, unused: Boolean, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions, keyboardActions: androidx.compose.foundation.text.KeyboardActions,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        colors: androidx.compose.material3.TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = composeWith(composer) {
        // Local helper. A null slot stays null, so TextField leaves that slot out; a present one
        // is cast to (Composer, Int) -> Unit and wrapped in a composable called with
        // currentComposer.
        fun slot(content: Function2<*, *, *>?) = content?.let { @androidx.compose.runtime.Composable { (it as (Composer, Int) -> Unit)(currentComposer, 0) } }
        // Nulls fall back to TextField's own defaults: the ambient LocalTextStyle,
        // VisualTransformation.None, TextFieldDefaults.shape and TextFieldDefaults.colors().
        // minLines is raised to at least 1, so 0 becomes 1, because TextField rejects a minLines
        // below 1.
        androidx.compose.material3.TextField(
            value, onValueChange as (androidx.compose.ui.text.input.TextFieldValue) -> Unit, modifier, readOnly = readOnly,
            textStyle = textStyle ?: androidx.compose.material3.LocalTextStyle.current, label = slot(label), placeholder = slot(placeholder),
            leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon), prefix = slot(prefix), suffix = slot(suffix),
            supportingText = slot(supportingText), isError = isError,
            visualTransformation = visualTransformation ?: androidx.compose.ui.text.input.VisualTransformation.None,
            keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine, maxLines = maxLines,
            minLines = maxOf(minLines, 1), interactionSource = interactionSource,
            shape = shape ?: androidx.compose.material3.TextFieldDefaults.shape,
            colors = colors ?: androidx.compose.material3.TextFieldDefaults.colors(),
        )
    }
}

object ComposeUtilities {
    /**
     * The Modifier companion, that is, an empty modifier chain.
     */
    val modifier = Modifier
}

/** The colour of the overflow label: the selected icon's colour (unspecified: the content colour). */
val NavigationBarItemColors.color get() = selectedIconColor

/** AlertDialog's paddings: below its icon (HEADER) and below its text (BUTTONS). */
object Paddings {
    /**
     * Bottom-only padding: 16.dp below, with 0 on the other three sides. BUTTONS has the same form
     * with 24.dp.
     */
    val HEADER = androidx.compose.foundation.layout.PaddingValues(bottom = 16.dp)
    val BUTTONS = androidx.compose.foundation.layout.PaddingValues(bottom = 24.dp)
}

/** A Tab that is never selected, with its colours as Longs. */
fun ModeSwitchItem(
    onClick: () -> Unit, modifier: Modifier, enabled: Boolean, selectedColor: Long, unselectedColor: Long,
    interactionSource: MutableInteractionSource, content: ComposableLambda, composer: Composer, changed: Int,
) = composeWith(composer) {
    // selected is passed as false, so Tab draws its content in unselectedColor. selectedColor
    // takes effect only for a selected tab. The content body receives the tab's ColumnScope.
    androidx.compose.material3.Tab(false, onClick, modifier, enabled, Color(selectedColor.toULong()), Color(unselectedColor.toULong()), interactionSource) {
        content.invoke(this, currentComposer, 0)
    }
}

/** The light/dark mode switch: a row of two tabs, the second selected when [dark]. */
object ModeSwitcher {
    fun ModeSwitchScreen(
        modifier: Modifier, containerColor: Long, contentColor: Long, indicator: Function3<List<androidx.compose.material3.TabPosition>, Composer, Int, Unit>, dark: Boolean,
        content: ComposableLambda, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        // The selected index is 1 when dark and 0 otherwise. TabRow hands the tab positions to
        // indicator, which is called with currentComposer.
        androidx.compose.material3.TabRow(if (dark) 1 else 0, modifier, Color(containerColor.toULong()), Color(contentColor.toULong()),
            { indicator(it, currentComposer, 0) }) { content.invoke(currentComposer, 0) }
    }
}

/** stringResource, in the form compiled code calls it. */
object StringResources {
    fun get(id: Int, composer: Composer) = a.a_2.W(id, composer)
}

/**
 * The bottom sheet's drag-handle actions: dismiss ([onDismiss]), and expand or collapse it by where it rests.
 */
class DragHandleSemantics(
    private val sheetState: androidx.compose.material3.SheetState, private val dismissLabel: String, private val expandLabel: String,
    private val collapseLabel: String, private val onDismiss: () -> Unit, private val scope: kotlinx.coroutines.CoroutineScope,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Serves as a semantics block. Each invocation adds a dismiss action and then at most one of
     * expand or collapse. A sheet resting at PartiallyExpanded gets expand. One resting elsewhere
     * gets collapse only if it has a partially expanded state, and otherwise neither.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = with(receiver) {
        // Each action returns true to report that it handled the request.
        dismiss(dismissLabel) { onDismiss(); true }
        if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
            // expand and partialExpand suspend while the sheet animates, so they are launched in
            // scope instead of running inside the semantics callback.
            expand(expandLabel) { scope.launch { sheetState.expand() }; true }
        } else if (sheetState.hasPartiallyExpandedState) {
            collapse(collapseLabel) { scope.launch { sheetState.partialExpand() }; true }
        }
    }
}

/** DropdownMenu's popup body with the menu defaults. */
@Suppress("UNCHECKED_CAST")
fun ContentColumn(
    expandedState: MutableTransitionState<Boolean>, transformOriginState: MutableState<*>, scrollState: ScrollState,
    modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int,
) = composeWith(composer) {
    // The transform-origin state is cast to MutableState<TransformOrigin>, which
    // DropdownMenuContent requires. Shape, container colour and both elevations are the
    // MenuDefaults values, and the border is null.
    DropdownMenuContent(
        modifier, expandedState, transformOriginState as MutableState<TransformOrigin>, scrollState, MenuDefaults.shape,
        MenuDefaults.containerColor, MenuDefaults.TonalElevation, MenuDefaults.ShadowElevation, null,
    ) { content.invoke(this, currentComposer, 0) }
}

/** TabRow, with its colours as Longs; a null indicator or divider is TabRow's own. */
fun TabStrip(
    selectedTabIndex: Int, modifier: Modifier, containerColor: Long, contentColor: Long,
    indicator: Function3<List<androidx.compose.material3.TabPosition>, Composer, Int, Unit>?, divider: Function2<Composer, Int, Unit>?, tabs: ComposableLambda, composer: Composer, changed: Int,
) = composeWith(composer) {
    // Without an indicator, the default draws a SecondaryIndicator at positions[selectedTabIndex]
    // only when that index is below the tab count: with 3 tabs, index 3 draws nothing instead of
    // reading past the list. A null divider falls back to HorizontalDivider.
    androidx.compose.material3.TabRow(
        selectedTabIndex, modifier, Color(containerColor.toULong()), Color(contentColor.toULong()),
        indicator?.let { { positions -> it(positions, currentComposer, 0) } } ?: { positions ->
            if (selectedTabIndex < positions.size) TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex]))
        },
        divider?.let { { it(currentComposer, 0) } } ?: { HorizontalDivider() },
    ) { tabs.invoke(currentComposer, 0) }
}

/**
 * Material3's LocalColorScheme, reachable through the file's visibility suppressions.
 */
val LocalAppColors = androidx.compose.material3.LocalColorScheme

/** composableLambda without the tracked flag: tracked. */
fun composableLambda(composer: Composer, key: Int, block: Any) =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

/** AnimatedContent with the library's defaults for what is null. */
fun <S> AnimatedContent(
    targetState: S, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Alignment?, label: String,
    contentKey: Any?, content: ComposableLambda, composer: Composer, changed: Int, default: Int,
) = composeWith(composer) {
    // A null modifier becomes the empty Modifier and a null alignment becomes TopStart.
    androidx.compose.animation.AnimatedContent(targetState, modifier ?: Modifier, contentAlignment = contentAlignment ?: Alignment.TopStart, label = label) {
        // The content receives the AnimatedContentScope and the state it draws, which during a
        // transition is the old or the new target.
        content.invoke(this, it, currentComposer, 0)
    }
}

/** DisposableEffect keyed on [key]. */
fun DisposableEffect(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) =
    composeWith(composer) { androidx.compose.runtime.DisposableEffect(key, effect) }

/** Whether a navigation item is the selected one (ActionLambda2 kind 2). */
class MotionParams(val selected: Boolean)

/** A navigation item's click. */
typealias MotionListener = () -> Unit

object MotionRenderer {
    /** A floating action button with [elevation] drawing [content]; a tap runs [onClick]. */
    fun render(onClick: () -> Any?, modifier: Modifier, elevation: FloatingActionButtonElevation, content: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) {
            // onClick returns Any?, so it is wrapped in a lambda that drops the result to fit
            // FloatingActionButton's () -> Unit.
            androidx.compose.material3.FloatingActionButton({ onClick() }, modifier, elevation = elevation) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
}

object DialogHost {
    /** A navigation item drawing [content] in [colors]' selected or unselected icon colour; a tap runs [onClick]. */
    fun renderColorSet(colors: NavigationBarItemColors, params: MotionParams, onClick: MotionListener, content: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) {
            // selectableItem gives the box selectable semantics with params.selected and runs
            // onClick on a tap. The content is centred.
            androidx.compose.foundation.layout.Box(
                selectableItem(params.selected, onClick), contentAlignment = Alignment.Center,
            ) {
                // Providing LocalContentColor lets content such as an Icon pick up the selected or
                // the unselected icon colour without being passed it.
                androidx.compose.runtime.CompositionLocalProvider(
                    androidx.compose.material3.LocalContentColor provides if (params.selected) colors.selectedIconColor else colors.unselectedIconColor,
                ) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
            }
        }

    /** A modal bottom sheet in [state] with [properties], drawing [content]; dismissing it runs [onDismiss]. */
    fun render(state: androidx.compose.material3.SheetState, onDismiss: () -> Unit, properties: ModalBottomSheetProperties, content: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) {
            // ModalBottomSheet calls onDismiss on its dismiss requests, while state holds where
            // the sheet rests.
            androidx.compose.material3.ModalBottomSheet(onDismiss, sheetState = state, properties = properties) {
                content.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
}

/**
 * Modifier.selectable adds the Selected semantics state and the click handling in one modifier.
 */
private fun selectableItem(selected: Boolean, onClick: () -> Unit) = Modifier.selectable(selected, onClick = onClick)

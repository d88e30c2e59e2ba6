@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import app.location.model.BottomNavigationBarItem
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import animation.LayoutOutlines
import app.compose.composeWith
import app.location.model.MapMarker
import layout.ColumnMeasure
import layout.RowMeasure
import runtime.RuntimeSupport
import java.util.concurrent.atomic.AtomicInteger

// The names app.ui's merged content lambda (ComposeContentLambda) uses for library, model and layout pieces

typealias MapViewModel = app.map2.MapViewModel

val MapMarker.title get() = name

object ResourceHelpers {
    fun getStringRes(id: Int, composer: Composer) = composeWith(composer) { stringResource(id) }

    /** [value] kept within [min]..[max]. */
    fun fit(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}

/** The runtime's slot, node and state helpers as the compiled lambdas call them. */
object ComposerSlots {
    fun invalidApplier() = RuntimeSupport.invalidApplier()

    fun <V> set(composer: Composer, setter: ComposeUiNode.(V) -> Unit, value: V) = RuntimeSupport.set(composer, setter, value)

    fun mutableState(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>) = mutableStateOf(value, policy)
}

/** A compiled Layout's key hash, modifier and closing steps (animation.LayoutOutlines). */
object NodeHelpers {
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        LayoutOutlines.setKeyHash(hash, composer, value, block)

    fun apply(changed: Int, content: Any, updater: androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int) =
        LayoutOutlines.materialize(changed, content, updater, composer, key)

    fun closeNode(composer: Composer, vararg nodes: Boolean) = LayoutOutlines.endLayout(composer, *nodes)
}

object ComposeNodeApplier {
    fun modify(modifier: Modifier) = n0.U_2.i(modifier)
}

object ColumnLayout {
    fun measure(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer) =
        ColumnMeasure.measurePolicy(arrangement, alignment, composer)
}

object RowLayout {
    fun measure(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer) =
        RowMeasure.measurePolicy(arrangement, alignment, composer)
}

object ColumnScopeWeights {
    fun weight(modifier: Modifier) = with(ColumnScopeInstance) { modifier.weight(1f) }
}

object Spacing {
    val small = 8.dp
}

object ModifierHelpers {
    /** [modifier] followed by the magnifier that [factory] builds. */
    fun modifierFrom(modifier: Modifier, factory: MagnifierModifierFactory) = modifier.then(factory())

    fun modifierOf(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}

/** A text field's minimum size (width in the high 32 bits, height in the low) and what it was worked out from. */
class MinSizeCache {
    lateinit var layoutDirection: LayoutDirection
    lateinit var density: Density
    lateinit var fontFamilyResolver: FontFamily.Resolver
    lateinit var style: TextStyle
    var typeface: Any? = null
    var minSize = 0L
}

object FontCache {
    /** The size of one line of default text in [style]. */
    fun compute(style: TextStyle, density: Density, resolver: FontFamily.Resolver) =
        computeSizeForDefaultText(style, density, resolver).let { (it.width.toLong() shl 32) or it.height.toLong() }
}

/** Places [placeable] at the origin: in a layer drawn by [layer] when one is given. */
class PlacementLambda(private val kind: Int, private val placeable: Placeable, private val layer: Any?) : (Placeable.PlacementScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (layer != null) placeable.placeWithLayer(0, 0, layerBlock = layer as GraphicsLayerScope.() -> Unit) else placeable.placeRelative(0, 0)
    }
}

fun PlaceChildLambda(placeable: Placeable, kind: Int) = PlacementLambda(kind, placeable, null)

/** Where the text field's magnifier looks: the selection's centre for the magnifier's size in [size]. */
class MagnifierCenterLambda(private val kind: Int, private val manager: TextFieldSelectionManager, private val size: MutableState<*>) : () -> androidx.compose.ui.geometry.Offset {
    override fun invoke() = calculateSelectionMagnifierCenterAndroid(manager, size.value as IntSize)
}

/** Stores the magnifier's size, in pixels of [density], in [size]. */
class MagnifierSizeSetter(private val density: Density, private val size: MutableState<*>, private val kind: Int) : (DpSize) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dpSize: DpSize) {
        (size as MutableState<Any?>).value = with(density) { IntSize(dpSize.width.roundToPx(), dpSize.height.roundToPx()) }
    }
}

/** The magnifier over the point that [center] gives, reporting its size to [onSizeChanged]. */
class MagnifierModifierFactory(private val center: () -> androidx.compose.ui.geometry.Offset, private val onSizeChanged: Function1<*, *>) : () -> Modifier {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = Modifier.magnifier({ center() }, onSizeChanged = onSizeChanged as (DpSize) -> Unit)
}

/** A focus modifier that hands each focus change to [onFocusChange]. */
class FocusChangeModifier(onFocusChange: (Any?) -> Unit) : Modifier by Modifier.onFocusChanged(onFocusChange)

object ActionCounter {
    val value = AtomicInteger(0)
}

object TweenSpecs {
    /** A tween of [duration] ms after [delay] ms; bit 1 of [defaults] leaves out the delay. */
    fun int(duration: Int, delay: Int, easing: Easing, defaults: Int) = tween<Dp>(duration, if (defaults and 2 != 0) 0 else delay, easing)
}

object DpAnimations {
    fun animateAsState(target: Dp, spec: androidx.compose.animation.core.AnimationSpec<Dp>, composer: Composer, changed: Int) =
        composeWith(composer) { animateDpAsState(target, spec) }
}

/** A bottom bar tab from compiled code; the call's null and false stand for the defaults. */
object BottomAppBarKt {
    fun BottomBarItem(
        scope: RowScope, selected: Boolean, onClick: () -> Any, icon: ComposableLambda, modifier: Modifier?, enabled: Boolean,
        label: ComposableLambda?, alwaysShowLabel: Boolean, colors: androidx.compose.material3.NavigationBarItemColors?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        with(scope) {
            NavigationBarItem(
                selected, { onClick() }, { icon(androidx.compose.runtime.currentComposer, 0) }, modifier ?: Modifier,
                label = label?.let { { it(androidx.compose.runtime.currentComposer, 0) } },
                colors = colors ?: androidx.compose.material3.NavigationBarItemDefaults.colors(), interactionSource = interactionSource,
            )
        }
    }
}

object MultiLambda {
    /** A compiled composable lambda of [block] under [key]; a source-form ComposableWrapperLambda is run as its content. */
    fun compose(composer: Composer, key: Int, block: Any) =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, if (block is app.ui.compose.ComposableWrapperLambda) content(block) else block)

    private fun content(block: app.ui.compose.ComposableWrapperLambda): @androidx.compose.runtime.Composable () -> Unit = { block() }
}

/** A bottom bar tab's label: [item]'s title. */
class NavItemLabelLambda(private val kind: Int, private val item: BottomNavigationBarItem) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Text(item.title) }
}

object TextKt {
    /** Text from compiled code; [color] is packed (Long) or a Color. */
    fun Text(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = androidx.compose.material3.Text(
        text, modifier, if (color is Color) color.value.toLong() else color as Long, fontSize, fontStyle, fontWeight, fontFamily,
        letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
        changed, changed1, defaults,
    )
}

object IconKt {
    fun Icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material3.Icon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}

/** A measure unit or a family of units as the converter card reads it. */
interface UnitInfo {
    val id: Long
    val familyId: Long
    val name: String
}

/** What the converter card shows: the families, the unit chosen and its value in the family's unit. */
interface ConverterViewModel {
    val units: State<List<UnitInfo>>
    val selectedCurrency: State<UnitInfo>
    val unitState: State<Any?>

    /** Opens the choice of the unit's family. */
    fun pickFamily()
}

/** A spinner's colour (the theme's primary when null) and size. */
class AnimatedTextState(val color: Color?, val size: Dp)

object ComposeUtils {
    /** The size of the window, in dp. */
    fun windowSize(composer: Composer) = composeWith(composer) {
        val configuration = LocalConfiguration.current
        DpSize(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)
    }

    /** The converter's value field: the value of the chosen unit in its family's unit. */
    fun renderField(viewModel: ConverterViewModel, composer: Composer, changed: Int) =
        composeWith(composer) { Text(viewModel.unitState.value.toString()) }
}

/** The converter card's row action: [kind] 7 opens the choice of family. */
class MapViewModelAction(private val viewModel: ConverterViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.pickFamily()
}

/** The intro screen's button: opens the app's page in the system settings. */
class ActionLambda2(private val context: android.content.Context, private val kind: Int) : () -> Unit {
    override fun invoke() = context.startActivity(
        android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", context.packageName, null))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

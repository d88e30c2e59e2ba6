/*
 * Builds pieces of a Compose UI through one three-argument function object: `kind` picks a branch
 * and `arg` carries that branch's single input. The branches do four kinds of work. Some compute
 * Modifiers (kinds 1, 3, 6, 12 and the fallback). Some emit layout nodes and text straight into
 * the Composer (2, 4, 5, 7, 10, 11). Two act as measure blocks for `Modifier.layout` (0 and 9),
 * and one updates a node's modifier (8). Kind 1 makes a kind 0 instance around a remembered
 * `MinSizeCache`, so the minimum size it works out in composition is the one that kind 0 reads at
 * measure time. In every branch, each start call on the Composer must be met by its matching end
 * call in reverse order, and each `rememberedValue` read must line up with the same slot on every
 * recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui

import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.animation.core.FastOutSlowInEasing
import app.location.model.BottomNavigationBarItem
import androidx.compose.foundation.layout.InsetsPaddingModifier
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale as TextLocale
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.maps.compose.MapComposeHelpers
import app.motion.SheetCallbacksLambda
import app.ui.compose.ActionLambda
import app.ui.compose.ComposableWrapperLambda
import app.ui.compose.StartupViewModel
import app.ui.MultiLambda
import app.ui2.UiHelpers
import app.ui.util2.UiHelpers as UiHelpers2
import java.util.Locale
import painter.IconResource
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda
import app.location.model.MapMarker
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * A `Function3` whose meaning is fixed by `kind`, chosen at construction. `arg` is the one
 * captured input, and its expected type differs per kind: for example a `MinSizeCache` for 0, a
 * `TextStyle` for 1, a `StartupViewModel` for 2 and a `ConverterViewModel` for 7. Any `kind`
 * outside 0 to 12, negatives included, falls to the `WindowInsets` branch.
 */
class ComposeContentLambda(val kind: Int, val arg: Any?) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        // Each branch casts `a1`, `a2` and `a3` to the types its caller supplies, such as a
        // `MeasureScope`, `Measurable` and `Constraints` triple for a layout or a scope/Modifier,
        // `Composer` and change-flags triple for composition. A `kind` paired with the wrong `arg`
        // or arguments fails with `ClassCastException` at the first cast.
        return when (kind) {
            // Measure block: raises the child's minimum width and height to the cached text-based
            // minimum before measuring, and leaves the maximums untouched.
            0 -> {
                val scope = a1 as MeasureScope
                val m = a2 as Measurable
                val c = a3 as Constraints
                Modifier.defaultMinSize()
                // `minSize` packs two ints into one Long, with width in the high 32 bits and
                // height in the low 32. For example, `(120L shl 32) or 48L` yields width 120 and
                // height 48.
                val sz = (arg as MinSizeCache).minSize
                // Each unpacked value goes through `ResourceHelpers.fit` together with the
                // incoming min and max for that axis. The result becomes the new minimum, and
                // `copy` keeps the original maximums.
                val pl = m.measure(
                    c.copy(
                        minWidth = ResourceHelpers.fit((sz shr 32).toInt(), c.minWidth, c.maxWidth),
                        minHeight = ResourceHelpers.fit((sz and 0xffffffffL).toInt(), c.minHeight, c.maxHeight)
                    )
                )
                // The layout reports the child's own measured size, so this modifier adds no extra
                // space around the child. Placement is delegated to `PlaceChildLambda` with
                // variant 0.
                scope.layout(pl.width, pl.height, emptyMap(), PlaceChildLambda(pl, 0))
            }
            // Composes a Modifier that enforces a minimum size derived from `arg` as a
            // `TextStyle`. It reads density, font resolver and layout direction from composition
            // locals, so a change in any of them reaches the cache below.
            1 -> {
                val mod = a1 as Modifier
                val comp = a2 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = (a3 as Int)
                comp.startReplaceGroup(1582736677)
                val density = comp.consume(LocalDensity) as Density
                val fontFamilyResolver = comp.consume(LocalFontFamilyResolver) as FontFamily.Resolver
                val layoutDirection = comp.consume(LocalLayoutDirection) as LayoutDirection
                comp.startReplaceGroup(511388516)
                val style = arg as TextStyle
                // `changed` on both keys is needed because `resolveDefaults` depends on the style
                // and on the direction. If either differs from the last composition, the resolved
                // style is recomputed; otherwise the remembered copy is reused.
                val changedSkW = comp.changed(style) or comp.changed(layoutDirection)
                var skW = comp.rememberedValue()
                if (changedSkW || skW == Composer.Empty) {
                    skW = resolveDefaults(style, layoutDirection)
                    comp.updateRememberedValue(skW)
                }
                comp.endReplaceGroup()
                val skResolved = skW as TextStyle
                comp.startReplaceGroup(511388516)
                // The font is resolved again only when the resolver or the resolved style changes.
                // A null family, weight, style or synthesis falls back to the default family,
                // `Normal`, `Normal` and `All`.
                val changedFont = comp.changed(fontFamilyResolver) or comp.changed(skResolved)
                var font = comp.rememberedValue()
                if (changedFont || font == Composer.Empty) {
                    val spanS = skResolved.spanStyle
                    font = fontFamilyResolver.resolve(
                        spanS.fontFamily,
                        spanS.fontWeight ?: FontWeight.Normal,
                        spanS.fontStyle ?: FontStyle.Normal,
                        spanS.fontSynthesis ?: FontSynthesis.All
                    )
                    comp.updateRememberedValue(font)
                }
                comp.endReplaceGroup()
                // The resolver's result is treated as a `State`, so reading `.value` during
                // composition subscribes this composition to later font-load changes.
                val ref = font as State<*>
                comp.startReplaceGroup(-492369756)
                var holder = comp.rememberedValue()
                // The holder is created once per composition slot and then mutated in place. The
                // measure block below holds the same instance, so field updates reach it without
                // creating a new Modifier.
                if (holder == Composer.Empty) {
                    val cv = ref.value
                    holder = MinSizeCache().apply {
                        this.layoutDirection = layoutDirection
                        this.density = density
                        this.fontFamilyResolver = fontFamilyResolver
                        this.style = style
                        this.typeface = cv
                        // The first minimum size is computed from the style as passed in, before
                        // the remembered, resolved copy is used.
                        this.minSize = FontCache.compute(style, density, fontFamilyResolver)
                    }
                    comp.updateRememberedValue(holder)
                }
                comp.endReplaceGroup()
                val h = holder as MinSizeCache
                // The typeface is read again on every composition, so a font that finishes loading
                // counts as a change in the comparison below.
                val cv = ref.value
                // Any differing input (direction, density, resolver, resolved style or typeface)
                // refreshes all five cached fields and recomputes `minSize` once. When nothing
                // differs, `FontCache.compute` is not called.
                if (layoutDirection != h.layoutDirection || density != h.density ||
                    fontFamilyResolver != h.fontFamilyResolver || skResolved != h.style || cv != h.typeface
                ) {
                    h.layoutDirection = layoutDirection
                    h.density = density
                    h.fontFamilyResolver = fontFamilyResolver
                    h.style = skResolved
                    h.typeface = cv
                    h.minSize = FontCache.compute(skResolved, density, fontFamilyResolver)
                }
                // Wraps the holder in a kind 0 instance used as the measure lambda of
                // `Modifier.layout`. The measure lambda reads `h.minSize` at measure time, not the
                // value current at composition.
                val out = Modifier.layout(
                    ComposeContentLambda(0, h) as MeasureScope.(Measurable, Constraints) -> MeasureResult
                )
                comp.endReplaceGroup()
                out
            }
            // Bottom navigation content inside a row scope: three fixed items, each marked
            // selected when its index equals the pager's current page.
            2 -> {
                val scope = a1 as RowScopeInstance
                val comp = a2 as Composer
                var changed = a3 as Int
                // When the caller left the low change bits (mask 14) unset, this records whether
                // the scope itself changed: 4 if it differs from last time, 2 if not.
                if (changed and 14 == 0) changed = changed or if (comp.changed(scope)) 4 else 2
                // The body is skipped only when `(changed and 91) == 18` and the Composer is
                // skipping. Example: a caller passing 16 with an unchanged scope gives `16 or 2 =
                // 18`, and `18 and 91 = 18`, so this group is skipped. A changed scope gives 20,
                // which recomposes.
                if (changed and 91 != 18 || !comp.skipping) {
                    comp.startReplaceGroup(692257532)
                    val arg = arg as StartupViewModel
                    // Builds the three items anew on each recomposition from string and icon
                    // resources. Each item pairs a label with two icons, passed in that order to
                    // `BottomNavigationBarItem`.
                    val items = listOf(
                        BottomNavigationBarItem(
                            ResourceHelpers.getStringRes(2131820788, comp),
                            IconResource.Companion.of(2131230904, comp),
                            IconResource.Companion.of(2131230905, comp),
                        ),
                        BottomNavigationBarItem(
                            ResourceHelpers.getStringRes(2131820787, comp),
                            IconResource.Companion.of(2131230901, comp),
                            IconResource.Companion.of(2131230902, comp),
                        ),
                        BottomNavigationBarItem(
                            ResourceHelpers.getStringRes(2131820789, comp),
                            IconResource.Companion.of(2131230920, comp),
                            IconResource.Companion.of(2131230921, comp),
                        )
                    )
                    comp.endReplaceGroup()
                    // The list index decides both the selection test and the click action.
                    // Reordering the list changes which pager page each item selects and shows as
                    // selected.
                    for ((i, item) in items.withIndex()) {
                        val idx = i
                        // The current page is read from `mainPagerState` as a `Number`. For
                        // example, a value of 1 marks only the second item as selected. Clicks go
                        // to `ActionLambda` built with the item's index, and the item's label and
                        // icon content are wrapped as composable lambdas under fixed group keys.
                        BottomAppBarKt.BottomBarItem(
                            scope,
                            idx == (arg.mainPagerState.value as Number).toInt(),
                            ActionLambda(idx, 0, arg),
                            MultiLambda.compose(
                                comp,
                                -1443364823,
                                ComposableWrapperLambda(item, idx, arg, 0)
                            ),
                            null,
                            false,
                            MultiLambda.compose(
                                comp,
                                1591245638,
                                NavItemLabelLambda(1, item)
                            ),
                            false,
                            null,
                            null,
                            comp,
                            changed and 14 or 0x180c00,
                        )
                    }
                } else comp.skipToGroupEnd()
                Unit
            }
            // Composes a magnifier Modifier for a text field selection manager. A remembered
            // `IntSize` state links the center calculation to the size callback.
            3 -> {
                val mod = a1 as Modifier
                val comp = a2 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = (a3 as Int)
                comp.startReplaceGroup(1980580247)
                val density = comp.consume(LocalDensity) as Density
                comp.startReplaceGroup(-492369756)
                var tr = comp.rememberedValue()
                if (tr == Composer.Empty) {
                    // The state is remembered once with IntSize(0L) and is never reset by
                    // recomposition. Both lambdas below share it.
                    tr = ComposerSlots.mutableState(IntSize(0L), structuralEqualityPolicy())
                    comp.updateRememberedValue(tr)
                }
                comp.endReplaceGroup()
                val state = tr as MutableState<*>
                val ctx = arg as TextFieldSelectionManager
                // The center lambda is built fresh on every composition and not remembered, so the
                // factory receives a new instance each time.
                val l1 = MagnifierCenterLambda(2, ctx, state)
                comp.startReplaceGroup(-753410549)
                // The size setter depends on density (to convert the size it records) and on the
                // state it writes to. It is rebuilt only when either differs from the remembered
                // instance.
                val remWB = comp.changed(state) or comp.changed(density)
                var l2W = comp.rememberedValue()
                if (remWB || l2W == Composer.Empty) {
                    l2W = MagnifierSizeSetter(density, state, 1)
                    comp.updateRememberedValue(l2W)
                }
                val onSizeChanged = l2W as Function1<*, *>
                comp.endReplaceGroup()
                val mod2 = Modifier
                // The incoming Modifier `mod` is combined with the magnifier factory through
                // `ModifierHelpers.modifierFrom`. The returned value replaces `mod` and does not
                // add to it elsewhere.
                val out = ModifierHelpers.modifierFrom(mod, MagnifierModifierFactory(l1, onSizeChanged))
                comp.endReplaceGroup()
                out
            }
            // Shows the selected map place's title in `titleLarge`, with 24.dp of horizontal
            // padding.
            4 -> {
                val scope1 = a1 as AnimatedVisibilityScope
                val comp = a2 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = (a3 as Int)
                comp.startReplaceGroup(-135185847)
                val st = arg as MapViewModel
                // `placeState` must hold a marker whenever this content is composed. A null value
                // throws `NullPointerException` at the `!!`.
                var title = (st.placeState.value as MapMarker?)!!.title
                // An empty title falls back to a string resource, so the text line is never blank
                // because of an empty marker title.
                if (title.length == 0) title = ResourceHelpers.getStringRes(2131820891, comp)
                comp.endReplaceGroup()
                val titleStyle = (comp.consume(LocalTypography) as Typography).titleLarge
                // The title's `Text` call passes everything positionally. The Modifier is the
                // second argument, the style is the third from last before the Composer, and the
                // trailing ints are flags passed to `TextKt.Text` unchanged.
                TextKt.Text(
                    title,
                    Modifier.padding(horizontal = 24.dp),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    titleStyle,
                    comp,
                    48,
                    3120,
                    55292,
                )
                Unit
            }
            // Emits a row layout node whose semantics are cleared and replaced through
            // `SheetCallbacksLambda.HIDE`. The row holds a fixed-width leading box followed by the
            // caller's composable content from `arg`.
            5 -> {
                val scope = a1 as AnimatedVisibilityScope
                val comp = a2 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = (a3 as Int)
                val hide = SheetCallbacksLambda.HIDE
                val counter: AtomicInteger = ActionCounter.value
                // `ClearAndSetSemanticsElement` replaces the semantics of the whole row subtree
                // with whatever `HIDE` sets, so accessibility sees this block as one element.
                val element = ClearAndSetSemanticsElement(hide)
                comp.startReplaceGroup(693286680)
                // The row's measure policy starts children at the start edge and aligns them to
                // the top.
                val placement = RowLayout.measure(Arrangement.Start, Alignment.Top, comp)
                comp.startReplaceGroup(-1323940314)
                val rk = comp.compoundKeyHash
                val slots = comp.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val updater = ComposeNodeApplier.modify(element)
                // Nodes can only be emitted through an `Applier`. Otherwise `invalidApplier` is
                // called before any node operation.
                if (comp.applier !is Applier<*>) {
                    ComposerSlots.invalidApplier()
                }
                comp.startReusableNode()
                // The node is created on first composition and reused on later ones. Its measure
                // policy and composition locals are set on it either way.
                if (comp.inserting) comp.createNode(factory) else comp.useNode()
                ComposerSlots.set(comp, ComposeUiNode.SetMeasurePolicy, placement)
                ComposerSlots.set(comp, ComposeUiNode.SetResolvedCompositionLocals, slots)
                val setter = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only when the node is new or the remembered
                // hash differs. This avoids rewriting it on every recomposition.
                if (comp.inserting || comp.rememberedValue() != rk) {
                    NodeHelpers.setCompositeKeyHash(rk, comp, rk, setter)
                }
                // Applies the semantics Modifier to the node. This must come before the children
                // so that the box and content below become children of this row.
                NodeHelpers.apply(0, updater, SkippableUpdater(comp), comp, 2058660585)
                MapComposeHelpers.containerBox(
                    comp,
                    Modifier.width(Spacing.small),
                )
                // `arg` must be a `(Composer, Int) -> Unit` composable body. It is invoked with
                // change flags 0, so it never skips on the strength of flags passed from here.
                val b = arg as Function2<Composer, Int, Unit>
                b.invoke(comp, 0)
                // These ends must mirror the starts made above and inside `NodeHelpers.apply`, in
                // reverse order. Content emitted after `endNode` would fall outside the row.
                comp.endReplaceGroup()
                comp.endNode()
                comp.endReplaceGroup()
                comp.endReplaceGroup()
                Unit
            }
            // Builds a tab indicator Modifier that slides and resizes to the `TabPosition` given
            // in `arg`.
            6 -> {
                val mod = a1 as Modifier
                val comp = a2 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = (a3 as Int)
                comp.startReplaceGroup(-1541271084)
                val tab = arg as TabPosition
                val tabWidth = tab.width
                val easing = FastOutSlowInEasing
                // Width and left offset are animated with the same `TweenSpecs.int(250, 0,
                // FastOutSlowInEasing, 2)` arguments, so both change over the same duration.
                val animSize = DpAnimations.animateAsState(
                    tabWidth, TweenSpecs.int(250, 0, easing, 2), comp, 0,
                )
                val offsetSpec = TweenSpecs.int(250, 0, easing, 2)
                // For example, moving from a tab at left 0.dp and width 80.dp to one at left 80.dp
                // and width 100.dp slides the indicator right while it widens.
                val animOffset = DpAnimations.animateAsState(
                    tab.left, offsetSpec, comp, 0,
                )
                // `fillMaxWidth` followed by `wrapContentSize(BottomStart)` anchors the indicator
                // to the bottom-left of the full width. The offset and width then place it under
                // the animated tab. Reordering these calls changes what the offset is measured
                // from.
                val m2 = mod.fillMaxWidth()
                    .wrapContentSize(Alignment.BottomStart)
                    .offset(x = animOffset.value as Dp)
                    .width(animSize.value as Dp)
                comp.endReplaceGroup()
                m2
            }
            // Renders a converter panel: a title, then a card column holding a rounded box with
            // the input field and a clickable header row, then a sentence about the rate. The
            // selected unit drives the content.
            7 -> {
                val scope1 = a1 as AnimatedVisibilityScope
                val comp = a2 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = (a3 as Int)
                comp.startReplaceGroup(-483455358)
                val top = Arrangement.Top
                val placement = ColumnLayout.measure(top, Alignment.Start, comp)
                comp.startReplaceGroup(-1323940314)
                val rk = comp.compoundKeyHash
                val slots = comp.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val updater = ComposeNodeApplier.modify(Modifier)
                // The applier is checked once and the result is reused for every nested node
                // below. All five nodes share the same Composer.
                val validApplier = comp.applier is Applier<*>
                if (!validApplier) {
                    ComposerSlots.invalidApplier()
                }
                comp.startReusableNode()
                if (comp.inserting) comp.createNode(factory) else comp.useNode()
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                ComposerSlots.set(comp, setMeasurePolicy, placement)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                ComposerSlots.set(comp, setLocals, slots)
                val setter = ComposeUiNode.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != rk) {
                    NodeHelpers.setCompositeKeyHash(rk, comp, rk, setter)
                }
                NodeHelpers.apply(0, updater, SkippableUpdater(comp), comp, 2058660585)
                // The title uses `titleMedium` with the color scheme's `onSurface`, and 16.dp of
                // padding on every side.
                val title = ResourceHelpers.getStringRes(2131821009, comp)
                val typographyLocal = LocalTypography
                val titleStyle = (comp.consume(typographyLocal) as Typography).titleMedium
                val colorSchemeLocal = LocalColorScheme
                val titleColor = (comp.consume(colorSchemeLocal) as ColorScheme).onSurface
                TextKt.Text(
                    title,
                    Modifier.padding(16.dp),
                    titleColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    comp,
                    48,
                    0,
                    65528,
                )
                val centerHorizontally = Alignment.CenterHorizontally
                val spacing = Arrangement.spacedBy(12.dp)
                // The card column spaces its children 12.dp apart and centers them horizontally.
                // The card has 24.dp of horizontal padding, 12.dp of vertical padding and fills
                // the width.
                val cardModifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp).fillMaxWidth()
                comp.startReplaceGroup(-483455358)
                val cardPolicy = ColumnLayout.measure(spacing, centerHorizontally, comp)
                comp.startReplaceGroup(-1323940314)
                val rk2 = comp.compoundKeyHash
                val slots2 = comp.currentCompositionLocalMap
                val updater2 = ComposeNodeApplier.modify(cardModifier)
                if (!validApplier) {
                    ComposerSlots.invalidApplier()
                }
                comp.startReusableNode()
                if (comp.inserting) comp.createNode(factory) else comp.useNode()
                ComposerSlots.set(comp, setMeasurePolicy, cardPolicy)
                ComposerSlots.set(comp, setLocals, slots2)
                if (comp.inserting || comp.rememberedValue() != rk2) {
                    NodeHelpers.setCompositeKeyHash(rk2, comp, rk2, setter)
                }
                NodeHelpers.apply(0, updater2, SkippableUpdater(comp), comp, 2058660585)
                // Horizontal inset is a tenth of the width reported by ComposeUtils.windowSize
                val boxModifier = Modifier
                    .padding(horizontal = Dp((ComposeUtils.windowSize(comp).width as Dp).value * 0.1f))
                    .background((comp.consume(colorSchemeLocal) as ColorScheme).surfaceVariant, RoundedCornerShape(24.dp))
                // For example, a reported width of 360.dp gives this box 36.dp of padding on each
                // side, inside the card's own 24.dp padding.
                comp.startReplaceGroup(-483455358)
                val boxPolicy = ColumnLayout.measure(top, centerHorizontally, comp)
                comp.startReplaceGroup(-1323940314)
                val rk3 = comp.compoundKeyHash
                val slots3 = comp.currentCompositionLocalMap
                val updater3 = ComposeNodeApplier.modify(boxModifier)
                if (!validApplier) {
                    ComposerSlots.invalidApplier()
                }
                comp.startReusableNode()
                if (comp.inserting) comp.createNode(factory) else comp.useNode()
                ComposerSlots.set(comp, setMeasurePolicy, boxPolicy)
                ComposerSlots.set(comp, setLocals, slots3)
                if (comp.inserting || comp.rememberedValue() != rk3) {
                    NodeHelpers.setCompositeKeyHash(rk3, comp, rk3, setter)
                }
                NodeHelpers.apply(0, updater3, SkippableUpdater(comp), comp, 2058660585)
                val st = arg as ConverterViewModel
                // The input field goes first inside the box, above the header row.
                ComposeUtils.renderField(st, comp, 8)
                // Clipping comes before the background, so the tint fills only the rounded bottom
                // corners. The padding comes after `clickable`, so the whole tinted area, padding
                // included, reacts to taps through `MapViewModelAction` with 7.
                val rowModifier = Modifier
                    .clip(RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp))
                    .background((comp.consume(colorSchemeLocal) as ColorScheme).surfaceTint, RectangleShape)
                    .clickable(onClick = MapViewModelAction(st, 7))
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                val centerVertically = Alignment.CenterVertically
                // The header row lays out a label column, a flexible spacer and an arrow icon,
                // centered vertically.
                comp.startReplaceGroup(693286680)
                val rowPolicy = RowLayout.measure(Arrangement.Start, centerVertically, comp)
                comp.startReplaceGroup(-1323940314)
                val rk4 = comp.compoundKeyHash
                val slots4 = comp.currentCompositionLocalMap
                val updater4 = ComposeNodeApplier.modify(rowModifier)
                if (!validApplier) {
                    ComposerSlots.invalidApplier()
                }
                comp.startReusableNode()
                if (comp.inserting) comp.createNode(factory) else comp.useNode()
                ComposerSlots.set(comp, setMeasurePolicy, rowPolicy)
                ComposerSlots.set(comp, setLocals, slots4)
                if (comp.inserting || comp.rememberedValue() != rk4) {
                    NodeHelpers.setCompositeKeyHash(rk4, comp, rk4, setter)
                }
                NodeHelpers.apply(0, updater4, SkippableUpdater(comp), comp, 2058660585)
                val rowScope = RowScopeInstance
                // The label column stacks a caption in `bodySmall` above the unit name, both in
                // `inverseOnSurface` so they contrast with the tinted row.
                comp.startReplaceGroup(-483455358)
                val labelPolicy = ColumnLayout.measure(top, Alignment.Start, comp)
                comp.startReplaceGroup(-1323940314)
                val rk5 = comp.compoundKeyHash
                val slots5 = comp.currentCompositionLocalMap
                val updater5 = ComposeNodeApplier.modify(Modifier)
                if (!validApplier) {
                    ComposerSlots.invalidApplier()
                }
                comp.startReusableNode()
                if (comp.inserting) comp.createNode(factory) else comp.useNode()
                ComposerSlots.set(comp, setMeasurePolicy, labelPolicy)
                ComposerSlots.set(comp, setLocals, slots5)
                if (comp.inserting || comp.rememberedValue() != rk5) {
                    NodeHelpers.setCompositeKeyHash(rk5, comp, rk5, setter)
                }
                NodeHelpers.apply(0, updater5, SkippableUpdater(comp), comp, 2058660585)
                val caption = ResourceHelpers.getStringRes(2131820785, comp)
                val captionStyle = (comp.consume(typographyLocal) as Typography).bodySmall
                TextKt.Text(
                    caption,
                    null,
                    (comp.consume(colorSchemeLocal) as ColorScheme).inverseOnSurface,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null, null,
                    0L,
                    0, false, 0, 0, null,
                    captionStyle,
                    comp, 0, 0, 65530,
                )
                // Both lists below are scanned for the first unit whose `id` equals the selected
                // currency's `familyId`. No match throws `NoSuchElementException` with the same
                // message as a failed `first { }`.
                val units = st.units
                for (u in units.value as Iterable<*>) {
                    u as UnitInfo
                    val selected = st.selectedCurrency
                    // Only the first matching unit is drawn. The code after it returns from
                    // `invoke`, so later matches are never reached.
                    if (u.id == (selected.value as UnitInfo).familyId) {
                        val unitLabel = UiHelpers.describe(u)
                        val unitStyle = (comp.consume(LocalTypography) as Typography).titleMedium
                        TextKt.Text(
                            unitLabel,
                            null,
                            (comp.consume(LocalColorScheme) as ColorScheme).inverseOnSurface,
                            0L,
                            null, null, null,
                            0L,
                            null, null,
                            0L,
                            0, false, 0, 0, null,
                            unitStyle,
                            comp, 0, 0, 65530,
                        )
                        // Six `closeNode` calls appear below against five opened nodes. They run
                        // in groups of one, two and two, so the success path makes five in total.
                        // The first of them ends the label column, after the unit name.
                        NodeHelpers.closeNode(comp, false, true, false, false)
                        // A box weighted to 1 within the row takes the leftover width, which
                        // pushes the arrow icon to the end edge.
                        MapComposeHelpers.containerBox(
                            comp,
                            rowScope.run { Modifier.weight(1f) },
                        )
                        val arrow = IconResource.Companion.of(2131230853, comp)
                        val tint = (comp.consume(LocalColorScheme) as ColorScheme).inverseOnSurface
                        IconKt.Icon(arrow, null, Modifier.size(32.dp), tint, comp, 440, 0)
                        // These two calls end the header row and then the rounded box, so the
                        // sentence below is placed in the card column under the box.
                        NodeHelpers.closeNode(comp, false, true, false, false)
                        NodeHelpers.closeNode(comp, false, true, false, false)
                        // The sentence is built from the selected currency's name, a resource
                        // string, the current unit value and the matching unit's description.
                        val amount = (selected.value as UnitInfo).name
                        val prefix = ResourceHelpers.getStringRes(2131820987, comp)
                        val unitVal = st.unitState.value
                        // Uses the same test as the outer loop, so it settles on the same first
                        // matching unit, provided `units` and `selected` hold the same values as
                        // in the outer loop.
                        for (u2 in units.value as Iterable<*>) {
                            u2 as UnitInfo
                            if (u2.id == (selected.value as UnitInfo).familyId) {
                                var text2 = UiHelpers.describe(u2)
                                // Only the first character is lowercased, using the platform
                                // locale from the current text locale. An empty description is
                                // left as it is.
                                val platformLocale = TextLocale.current.platformLocale
                                if (text2.length > 0) {
                                    val head = text2[0]
                                    val javaLocale: Locale = platformLocale as Locale
                                    val lowHead = head.toString().lowercase(javaLocale)
                                    val tail = text2.substring(1)
                                    text2 = lowHead + tail
                                }
                                // For example, an amount of "Euro", a prefix of "=", a unit value
                                // of "1.08" and a description of "Dollar" give "1 Euro = 1.08
                                // dollar".
                                TextKt.Text(
                                    "1 " + amount + " " + prefix + " " + unitVal + " " + text2,
                                    null,
                                    (comp.consume(LocalColorScheme) as ColorScheme).onSurface,
                                    0L,
                                    null, null, null,
                                    0L,
                                    null, null,
                                    0L,
                                    0, false, 0, 0, null,
                                    (comp.consume(LocalTypography) as Typography).bodyLarge,
                                    comp, 0, 0, 65530,
                                )
                                // These end the card column and then the outer column, completing
                                // the five node closes before the early return.
                                NodeHelpers.closeNode(comp, false, true, false, false)
                                NodeHelpers.closeNode(comp, false, true, false, false)
                                // Returns from `invoke` itself, not only from the loop, which is
                                // the only way this branch finishes without throwing.
                                return Unit
                            }
                        }
                        // Reached only if the inner scan finds no match after the outer scan did.
                        throw NoSuchElementException("Collection contains no element matching the predicate.")
                    }
                }
                // Reached when no unit matches, including when `units` is empty. No node closes
                // run on this path.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            // Node update step: sets the node's Modifier, built from `arg`, through the updater's
            // Composer and refreshes the node's key hash.
            8 -> {
                val composer = (a1 as SkippableUpdater<*>).composer
                val comp = a2 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = (a3 as Int)
                val currentKey = comp.compoundKeyHash
                // The Modifier is built with the outer Composer `comp`, while the write goes
                // through the updater's own Composer below.
                val inner = ModifierHelpers.modifierOf(comp, arg as Modifier)
                composer.startReplaceGroup(509942095)
                ComposerSlots.set(composer, ComposeUiNode.SetModifier, inner)
                val setter = ComposeUiNode.SetCompositeKeyHash
                // As in the emitting branches, the hash is written only for a new node or when the
                // remembered hash differs from the current key.
                if (composer.inserting || composer.rememberedValue() != currentKey) {
                    NodeHelpers.setCompositeKeyHash(currentKey, composer, currentKey, setter)
                }
                composer.endReplaceGroup()
                Unit
            }
            // Measure block that measures the child with the incoming constraints unchanged and
            // reports the child's size.
            9 -> {
                val scope1 = a1 as MeasureScope
                val pl = (a2 as Measurable).measure(a3 as Constraints)
                val w = pl.width
                val h = pl.height
                val params = arg as GraphicsLayerScope.() -> Unit
                // Placement goes through `PlacementLambda` variant 4 with the graphics-layer block
                // from `arg`, so the block is applied when the child is placed, not when it is
                // measured.
                val body = PlacementLambda(4, pl, params)
                scope1.layout(w, h, emptyMap(), body)
            }
            // A screen body inside scaffold padding. A vertically centered column holds a top gap,
            // a headline, a flexible box and a full-width action button.
            10 -> {
                val padding = a1 as PaddingValues
                val comp = a2 as Composer
                var changed = a3 as Int
                // Same change-flag handling as the bottom bar: the padding's own change bit is
                // added when the caller did not supply one.
                if (changed and 14 == 0) changed = changed or if (comp.changed(padding)) 4 else 2
                if (changed and 91 != 18 || !comp.skipping) {
                    // Scaffold padding is applied first and the column fills the rest, so the
                    // extra 16.dp of padding lies inside the insets and not over them.
                    val screenM = Modifier.padding(padding).fillMaxSize()
                    val layoutM = screenM.padding(16.dp)
                    val center = Arrangement.Center
                    comp.startReplaceGroup(-483455358)
                    val placement = ColumnLayout.measure(center, Alignment.Start, comp)
                    comp.startReplaceGroup(-1323940314)
                    val rk = comp.compoundKeyHash
                    val slots = comp.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val updater = ComposeNodeApplier.modify(layoutM)
                    if (comp.applier !is Applier<*>) {
                        ComposerSlots.invalidApplier()
                    }
                    comp.startReusableNode()
                    if (comp.inserting) comp.createNode(factory) else comp.useNode()
                    ComposerSlots.set(comp, ComposeUiNode.SetMeasurePolicy, placement)
                    ComposerSlots.set(comp, ComposeUiNode.SetResolvedCompositionLocals, slots)
                    val setter = ComposeUiNode.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != rk) {
                        NodeHelpers.setCompositeKeyHash(rk, comp, rk, setter)
                    }
                    NodeHelpers.apply(0, updater, SkippableUpdater(comp), comp, 2058660585)
                    // A fixed 24.dp-high box places the headline 24.dp below the column's top
                    // edge.
                    MapComposeHelpers.containerBox(
                        comp,
                        Modifier.height(24.dp),
                    )
                    val title = ResourceHelpers.getStringRes(2131821041, comp)
                    val titleStyle = (comp.consume(LocalTypography) as Typography).headlineMedium
                    TextKt.Text(
                        title,
                        Modifier.padding(horizontal = 16.dp),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        comp,
                        48,
                        0,
                        65532,
                    )
                    // This box sits between the headline and the button and is sized through
                    // `ColumnScopeWeights.weight`.
                    MapComposeHelpers.containerBox(
                        comp,
                        ColumnScopeWeights.weight(Modifier),
                    )
                    val buttonText = ResourceHelpers.getStringRes(2131821040, comp)
                    // The button's click goes to `ActionLambda2` built from `arg`, which is cast
                    // as a `Context`, with 3. The `Context` reference is captured for as long as
                    // that action lives.
                    UiHelpers.TextActionButton(
                        buttonText,
                        ActionLambda2(arg as Context, 3),
                        Modifier.fillMaxWidth(),
                        false,
                        null, null, comp, 384, 56,
                    )
                    // A single close here ends the one column opened in this branch.
                    NodeHelpers.closeNode(comp, false, true, false, false)
                } else comp.skipToGroupEnd()
                Unit
            }
            // Draws a box of the size carried by `AnimatedTextState`, in its color or in the theme
            // primary color when that color is null.
            11 -> {
                val scope1 = a1 as AnimatedVisibilityScope
                val comp = a2 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = (a3 as Int)
                val t = arg as AnimatedTextState
                val c = t.color
                comp.startReplaceGroup(-1424670199)
                // The theme is read through `LocalColorScheme` only when no explicit color is set.
                // An explicit color always takes priority.
                val color = if (c == null) {
                    (comp.consume(LocalColorScheme) as ColorScheme).primary
                } else c
                comp.endReplaceGroup()
                UiHelpers2.Box(
                    Modifier.size(t.size),
                    color,
                    3.dp,
                    0L,
                    1, comp, 384, 8,
                )
                Unit
            }
            // Returns a focus-change Modifier built around the callback in `arg`, remembered per
            // callback.
            12 -> {
                val mod = a1 as Modifier
                val comp = a2 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = (a3 as Int)
                comp.startReplaceGroup(-1608161351)
                comp.startReplaceGroup(1157296644)
                val onFocusChange = arg as Function1<Any?, Unit>
                // The Modifier is rebuilt only when the callback differs from the remembered one.
                // A caller that creates a new lambda on every composition therefore gets a new
                // Modifier each time.
                val changedFC = comp.changed(onFocusChange)
                var fcW = comp.rememberedValue()
                if (changedFC || fcW == Composer.Empty) {
                    fcW = FocusChangeModifier(onFocusChange)
                    comp.updateRememberedValue(fcW)
                }
                comp.endReplaceGroup()
                val focusListener = fcW as FocusChangeModifier
                comp.endReplaceGroup()
                focusListener
            }
            else -> {
                // Fallback for every other `kind`: returns a padding Modifier for the
                // `WindowInsets` in `arg`.
                val mod = a1 as Modifier
                val comp = a2 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = (a3 as Int)
                comp.startReplaceGroup(-1415685722)
                comp.startReplaceGroup(1157296644)
                val insets = arg as WindowInsets
                val changedInsets = comp.changed(insets)
                var paddingW = comp.rememberedValue()
                // The padding Modifier is created once per distinct `insets` value and reused
                // until `changed` reports a different one.
                if (changedInsets || paddingW == Composer.Empty) {
                    paddingW = InsetsPaddingModifier(insets)
                    comp.updateRememberedValue(paddingW)
                }
                comp.endReplaceGroup()
                val insetsModifier = paddingW as InsetsPaddingModifier
                comp.endReplaceGroup()
                insetsModifier
            }
        }
    }
}

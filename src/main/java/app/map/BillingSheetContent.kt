/*
 * Draws five different composable bodies from one class, chosen by branch: invoke receives a
 * layout scope or PaddingValues, the composer and the change bits, and branch 3 hands off to
 * menuContent. The five constructor values are untyped, and each branch casts them to the types it
 * needs, so one field holds different things per branch and a wrong type throws
 * ClassCastException. Each body first checks its change bits and may skip to the group end.
 * Otherwise it builds nested columns and rows with the same fixed sequence of composer calls, then
 * fills them with labels, images, buttons and inputs, keeping callbacks and a painter in the
 * composer's remembered slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.map

import androidx.compose.ui.draw.clip
import actions.CloseHandler
import android.content.Context
import android.os.Build
import arrange.ColumnArea
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.layout.ContentScale
import arrange.RowArea
import buttons.ActionButtons
import common.ActionsContent
import common.Callback
import common.ClickAction
import common.ComposeStrings
import common.ContentBlock
import common.DetailsContent
import common.FooterBlock
import common.SectionContent
import composing.GroupHelpers
import drawing.Drawing
import app.units.UnitEditViewModel
import graphics.BasicShapes
import graphics.BitmapImage
import graphics.Colors
import helpers.UiFunctions
import lambdas.ContentLambdas
import androidx.compose.foundation.lazy.LazyItemScope
import app.export.BitmapExport
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.IntOffset
import material.ColorLocals
import material.Controls
import material.IconDrawing
import material.Labels
import app.location.model.MapMarker
import app.location.model.DataAddress
import app.location.model.UnitFamily
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.foundation.ScrollState
import material.StyleLocals
import material.backgroundColor
import material.captionStyle
import material.contentColor
import material.labelStyle
import material.mutedColor
import material.outlineColor
import material.subtitleStyle
import material.titleStyle
import measure.Layouts
import model.UnitDraft
import model.cover
import model.entries
import model.title
import nodes.NodeOps
import options.EntryList
import androidx.compose.ui.graphics.painter.BitmapPainter
import painter.quality
import places.PlaceAction
import places.PlaceScreenState
import preview.PreviewAction
import runtime.ComposeSupport
import runtime.GroupComposer
import runtime.MutableValueState
import runtime.NodeApplier
import runtime.Slots
import runtime.UpdateScope
import runtime.currentLocalMap
import runtime.end
import runtime.isSkipping
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.dp
import slots.TopBarSlot
import spacer.Spacers
import system.HostService
import text.StringCase
import ui.Composables
import androidx.compose.foundation.shape.CircleShape

/**
 * Composable bodies of several screens; [branch] selects which one is drawn.
 * Column and row layouts are written out as their node setup on the composer.
 */
class BillingSheetContent(
    val model: Any?,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val context: Any?,
    val branch: Int,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Builds the branch 2 instance. The marker becomes model, the screen state primary, the
     * expanded state secondary, the address tertiary and the Context context, which is the order
     * branch 2 casts them in. Example: branch 2 reads currentPlace from primary and the banner
     * height flag from secondary, so swapping screen and expanded here would throw on the first
     * cast.
     */
    constructor(
        screen: PlaceScreenState,
        expanded: MutableValueState,
        details: DataAddress,
        place: MapMarker,
        context: Context,
    ) : this(place, screen, expanded, details, context, 2)

    /**
     * Body for branch 3. p1 must be PaddingValues, p2 the composer and p3 the change bits. model must be
     * a no-argument function, secondary a Context, and primary, tertiary and context value states,
     * or the casts throw.
     */
    private fun menuContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        val padding = p1 as PaddingValues
        val composer = p2 as GroupComposer
        val changes = (p3 as Number).toInt()
        // The bits 0xe describe p1. When the caller set none of them, the composer compares
        // padding itself and ORs in 4 if it changed or 2 if not; otherwise the caller's bits are
        // kept. Example: changes 0 with a new padding gives 4.
        val dirty = if ((changes and 0xe) == 0) changes or (if (composer.changed(padding)) 4 else 2) else changes
        // 0x5b keeps the bits 1, 2, 8, 16 and 64, and a skip needs exactly 2 and 16 of them.
        // Example: changes 16 with a changed padding gives 20, and 20 and 0x5b is 16, so the body
        // runs.
        if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The padding is applied to the base Modifier first, then c_2.c is chained, and a_2.a
            // receives the result with the theme's backgroundColor and BasicShapes.rectangle.
            // Reading the color through consume makes this body depend on ColorLocals.colors.
            val screenModifier = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.b_2.g(Modifier, padding)
                    .then(androidx.compose.foundation.layout.c_2.c),
                (composer.consume(ColorLocals.colors) as ColorScheme).backgroundColor,
                BasicShapes.rectangle,
            )
            // Every column in this class is opened with the same steps in the same order: group
            // -483455358, the measure policy, group -1323940314, the key hash and local map, the
            // materializer, the applier check, then the node.
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            // Read before the node is started, so the hash stored on the node belongs to the group
            // the column sits in.
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val createNode = NodeOps.create
            val columnContent = Layouts.materializer(screenModifier)
            // invalidApplier is called when the applier is not a NodeApplier; the node calls below
            // need one.
            if (composer.applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates the column's node with NodeOps.create, and a
            // recomposition reuses the node already in place.
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            // The policy and the local map are passed to the node on every pass, through
            // ComposeSupport.update.
            ComposeSupport.update(composer, NodeOps.setPolicy, columnPolicy)
            ComposeSupport.update(composer, NodeOps.setLocals, columnLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written when the node is new or when the remembered value differs
            // from the current hash. Example: on a recomposition where the remembered value equals
            // columnHash, updateKeyHash is not called.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                GroupHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            // Runs the materialized modifier content under group 2058660585. The column's children
            // that follow are emitted into this node.
            GroupHelpers.materialize(0, columnContent, UpdateScope(composer), composer, 2058660585)
            // The title is a string resource, and model is passed as the third argument, so
            // menuContent throws here if model is not a no-argument function.
            com.google.android.gms.internal.play_billing.B_2.k(
                Composables.string(2131821017, composer), null, model as () -> Unit, null, composer, 0, 10,
            )
            // The 12 value is used twice: as the list padding on all four sides and as the top
            // offset passed to b_2.b for the footer.
            val gap = 12f
            val listState = primary as MutableValueState
            val appContext = secondary as Context
            // The list content is ContentBlock with index 22 and reads the same listState that the
            // footer receives below.
            com.google.android.gms.internal.play_billing.B_2.h(
                null, null, PaddingValues(gap.dp, gap.dp, gap.dp, gap.dp), false, null, null, null, false,
                ContentBlock(22, listState, appContext), composer, 384, 251,
            )
            // The divider is drawn between the list and the footer, inside the column.
            Controls.divider(null, 0.0f, 0L, composer, 0, 7)
            // FooterBlock receives listState, both extra states and appContext, so the footer and
            // the list above share the state held in primary.
            com.google.android.gms.internal.play_billing.B_2.f(
                null, null, androidx.compose.foundation.layout.b_2.b(0.0f, gap, 0.0f, 0.0f, 13), false, null,
                null, null, false,
                FooterBlock(listState, tertiary as MutableValueState, appContext, context as MutableValueState, 5),
                composer, 384, 251,
            )
            // Closes the column opened for the whole menu, which ends the body.
            GroupHelpers.endGroups(composer, false, true, false, false)
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        // Each case casts p1 to its own scope type: ColumnArea for 0, PaddingValues for 1, 3 and
        // the rest, and LazyItemScope for 2. A caller that passes the wrong scope type for the
        // branch fails on the first line of that case.
        when (branch) {
            0 -> {
                val sheet = p1 as ColumnArea
                val composer = p2 as GroupComposer
                val changes = (p3 as Number).toInt()
                // Unlike the PaddingValues branches, p1 is never compared here. The body is skipped only
                // when bit 16 is set, the bits valued 1 and 64 are clear, and the composer allows
                // skipping. Example: changes 16 skips, while changes 17 runs (17 and 0x51 is 17).
                if ((changes and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The 24 value in outer is used both for b_2.j and as the last-but-one value
                    // passed to b_2.k.
                    val centered = Arrangement.Center
                    val base = Modifier
                    val outer = 24f
                    val sheetModifier = androidx.compose.animation.b_2.a(
                        androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.layout.b_2.j(base, outer, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, outer, 7,
                        ).then(androidx.compose.foundation.layout.c_2.a),
                    )
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The outer sheet column uses a centered arrangement and centered horizontal
                    // alignment, unlike the Top and Start column in menuContent.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = columnMeasurePolicy(centered, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val createNode = NodeOps.create
                    val columnContent = Layouts.materializer(sheetModifier)
                    // The applier is checked once, and this result is reused for the nested row
                    // and the text column below.
                    val validApplier = composer.applier is NodeApplier
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    ComposeSupport.update(composer, setPolicy, columnPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposeSupport.update(composer, setLocals, columnLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        GroupHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, columnContent, UpdateScope(composer), composer, 2058660585)

                    val start = Arrangement.Start
                    val centerVertically = Alignment.CenterVertically
                    // Rows open group 693286680 where columns open -483455358. The inner group
                    // -1323940314 and the rest of the node steps are the same.
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = rowMeasurePolicy(start, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    // The row itself carries only the base Modifier. Spacing around it comes from
                    // the sheet column and the spacers after it.
                    val rowContent = Layouts.materializer(base)
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, setPolicy, rowPolicy)
                    ComposeSupport.update(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        GroupHelpers.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, rowContent, UpdateScope(composer), composer, 2058660585)

                    val rowArea = RowArea.instance
                    val startAlign = Alignment.Start
                    // Only the text column gets RowArea.weight 1.0 in this row; the icon button
                    // added after the column closes gets no weight.
                    val textModifier = RowArea.weight(rowArea, base, 1.0f)
                    composer.startReplaceableGroup(-483455358)
                    // Stacks the title over the description, aligned to the start, inside the
                    // weighted part of the row.
                    val textPolicy = columnMeasurePolicy(Arrangement.Top, startAlign, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val textHash = composer.compoundKeyHash
                    val textLocals = composer.currentLocalMap()
                    val textContent = Layouts.materializer(textModifier)
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, setPolicy, textPolicy)
                    ComposeSupport.update(composer, setLocals, textLocals)
                    if (composer.inserting || composer.rememberedValue() != textHash) {
                        GroupHelpers.updateKeyHash(textHash, composer, textHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, textContent, UpdateScope(composer), composer, 2058660585)

                    // Group 1240145688 wraps the title fallback. An empty marker title is replaced
                    // by a string resource. Example: title "" shows the resource text, and title
                    // "Home" is shown as is.
                    composer.startReplaceableGroup(1240145688)
                    val addressInfo = model as MapMarker
                    val title = addressInfo.title()
                    val location = if (title.length == 0) Composables.string(2131820891, composer) else title
                    composer.end(false)
                    val styles = StyleLocals.styles
                    // The title uses titleStyle from the consumed Typography. The description
                    // below uses subtitleStyle.
                    Labels.label(
                        location, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        (composer.consume(styles) as Typography).titleStyle, composer, 0, 3120, 55294,
                    )
                    // The description text comes from UiFunctions.describe on the same marker as
                    // the title.
                    Labels.label(
                        UiFunctions.describe(addressInfo, composer, 1), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, (composer.consume(styles) as Typography).subtitleStyle,
                        composer, 0, 0, 65534,
                    )
                    // These four calls close only the text column. The row stays open, so the icon
                    // button is placed in the same row next to the text.
                    composer.end(false)
                    composer.end(true)
                    composer.end(false)
                    composer.end(false)
                    // context must be a SelectionHandler here. The icon button acts on the same
                    // MapMarker whose title and description are shown.
                    val selectionHandler = context as SelectionHandler
                    Controls.iconButton(
                        ClickAction(5, selectionHandler, addressInfo), null, false, null, null, ButtonIcons.icon,
                        composer, 196608, 30,
                    )
                    // Closes the row holding the text and the icon button. The spacers and entry
                    // list after it go into the sheet column.
                    GroupHelpers.endGroups(composer, false, true, false, false)
                    // Adds a 32 spacer from c_2.c between the header row and the entry list.
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.c(base, 32f))

                    // Each entry callback is wrapped once and remembered until it changes.
                    composer.startReplaceableGroup(1825206948)
                    val first = primary as (Any?) -> Unit
                    val firstChanged = composer.changed(first)
                    var firstAction = composer.rememberedValue()
                    val empty = Slots.empty
                    // The wrapper is built on the first composition, when the slot still holds
                    // Slots.empty, or when the callback instance differs from last time. Otherwise
                    // the stored adapter is reused, so EntryList receives the same object between
                    // passes.
                    if (firstChanged || firstAction === empty) {
                        // primary must be both a one-argument function and an ItemHandler, since
                        // it is cast to each. The adapter index 0 here, 1 and 2 below, is the only
                        // difference between the three wrappers.
                        firstAction = HandlerAdapter(0, first as ItemHandler)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as (Any?) -> Unit
                    composer.end(false)
                    // Each callback has its own group key, 1825206948, 1825207004 and 1825207062,
                    // so each remembered adapter keeps its own slot.
                    composer.startReplaceableGroup(1825207004)
                    val second = secondary as (Any?) -> Unit
                    val secondChanged = composer.changed(second)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = HandlerAdapter(1, second as ItemHandler)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecond = secondAction as (Any?) -> Unit
                    composer.end(false)
                    composer.startReplaceableGroup(1825207062)
                    val third = tertiary as (Any?) -> Unit
                    val thirdChanged = composer.changed(third)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = HandlerAdapter(2, third as ItemHandler)
                        composer.updateRememberedValue(thirdAction)
                    }
                    val onThird = thirdAction as (Any?) -> Unit
                    composer.end(false)
                    // The list receives the marker's entries and the three adapters in the order
                    // primary, secondary, tertiary.
                    EntryList.show(addressInfo.entries, onFirst, onSecond, onThird, null, composer, 8)
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.c(base, 16f))
                    // These four calls close the sheet column opened at the start of this branch.
                    // Nothing is emitted after them.
                    composer.end(false)
                    composer.end(true)
                    composer.end(false)
                    composer.end(false)
                }
            }

            1 -> {
                val photos = p1 as PaddingValues
                val composer = p2 as GroupComposer
                val changes = (p3 as Number).toInt()
                // Same skip rule as menuContent, with p1 compared when the caller gave no bits for
                // it. Example: changes 16 with the same PaddingValues gives 18, which skips.
                val dirty = if ((changes and 0xe) == 0) changes or (if (composer.changed(photos)) 4 else 2) else changes
                // 18 needs the p1 bit 2, meaning unchanged, together with 16. The bits 1, 8 and 64
                // must be clear. Example: changes 17 with the same padding gives 19, and 19 and
                // 0x5b is 19, so the body runs.
                if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val base = Modifier
                    val fillSize = androidx.compose.foundation.layout.c_2.c
                    // The padding from p1 is applied to c_2.c rather than to the bare Modifier,
                    // unlike the screen modifier in menuContent.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.g(fillSize, photos)
                    composer.startReplaceableGroup(-483455358)
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    val columnPolicy = columnMeasurePolicy(top, start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val createNode = NodeOps.create
                    val columnContent = Layouts.materializer(paddedModifier)
                    val validApplier = composer.applier is NodeApplier
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    ComposeSupport.update(composer, setPolicy, columnPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposeSupport.update(composer, setLocals, columnLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        GroupHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, columnContent, UpdateScope(composer), composer, 2058660585)
                    // The title is read before the top bar call so it is resolved in the outer
                    // column's group.
                    val title = Composables.string(2131820885, composer)
                    // model must be a BitmapExport. Its bitmap feeds the painter, and it is
                    // passed to both button actions.
                    val whenChanged = model as BitmapExport
                    // The slot content is created by ContentLambdas with key -1330161725 and wraps
                    // ActionsContent for the same export, so the bar's actions act on the bitmap
                    // shown below.
                    com.google.android.gms.internal.play_billing.B_2.k(
                        title, null, null, ContentLambdas.create(composer, -1330161725, ActionsContent(4, whenChanged)),
                        composer, 3072, 6,
                    )

                    // The inner column is centered horizontally and nests inside the outer Top and
                    // Start column.
                    val innerModifier = androidx.compose.foundation.layout.b_2.h(fillSize, 12f)
                    val centerHorizontally = Alignment.CenterHorizontally
                    composer.startReplaceableGroup(-483455358)
                    val innerPolicy = columnMeasurePolicy(top, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val innerHash = composer.compoundKeyHash
                    val innerLocals = composer.currentLocalMap()
                    val innerContent = Layouts.materializer(innerModifier)
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, setPolicy, innerPolicy)
                    ComposeSupport.update(composer, setLocals, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        GroupHelpers.updateKeyHash(innerHash, composer, innerHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, innerContent, UpdateScope(composer), composer, 2058660585)

                    val bitmap = whenChanged.bitmap
                    // A fresh BitmapImage wraps the export's bitmap on each pass. The painter
                    // below is rebuilt only if composer.changed reports this wrapper as changed.
                    val image = BitmapImage(bitmap)
                    val description = Composables.string(2131820881, composer)
                    val expanded = ColumnArea.expand(base)
                    // The 24 value is used for the clip corners, the border's rounded shape and
                    // the spacer above the buttons.
                    val corner = 24f
                    val clipped = expanded.clip(RoundedCornerShape(corner.dp))
                    // The 8 value is the border argument here and the gap between the share and
                    // save buttons later.
                    val gap = 8f
                    val bordered = Drawing.border(
                        clipped, gap, (composer.consume(ColorLocals.colors) as ColorScheme).outlineColor,
                        RoundedCornerShape(corner.dp),
                    )
                    // Group -1396260732 holds the painter memo and the image, and is closed right
                    // after the image.
                    composer.startReplaceableGroup(-1396260732)
                    val center = Alignment.Center
                    val scaling = ContentScale.Fit
                    composer.startReplaceableGroup(1157296644)
                    val imageChanged = composer.changed(image)
                    var painter = composer.rememberedValue()
                    // The painter is built on first composition or when the image reports a
                    // change. Its size is packed from the bitmap's pixel size, for example
                    // packSize(640, 480) for a 640 by 480 bitmap, and quality is set to 1 before
                    // the painter is stored.
                    if (imageChanged || painter === Slots.empty) {
                        val offset = IntOffset.Zero
                        val size = UiFunctions.packSize(bitmap.width, bitmap.height)
                        val bitmapPainter = BitmapPainter(image, offset, size)
                        painter = bitmapPainter
                        bitmapPainter.quality = 1
                        composer.updateRememberedValue(painter)
                    }
                    composer.end(false)
                    // Draws the remembered painter with the string resource as its description,
                    // the clipped and bordered modifier, Alignment.Center and ContentScale.Fit.
                    com.google.android.gms.internal.play_billing.B_2.e(
                        painter as BitmapPainter, description, bordered, center, scaling, 1.0f, null, composer, 8, 0,
                    )
                    composer.end(false)

                    // The buttons column follows the image inside the inner column and holds the
                    // spacer and the actions column.
                    composer.startReplaceableGroup(-483455358)
                    val buttonsPolicy = columnMeasurePolicy(top, start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val buttonsHash = composer.compoundKeyHash
                    val buttonsLocals = composer.currentLocalMap()
                    val buttonsContent = Layouts.materializer(base)
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, setPolicy, buttonsPolicy)
                    ComposeSupport.update(composer, setLocals, buttonsLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonsHash) {
                        GroupHelpers.updateKeyHash(buttonsHash, composer, buttonsHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, buttonsContent, UpdateScope(composer), composer, 2058660585)
                    // This spacer uses corner, 24, as its size, which separates the image from the
                    // buttons.
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.c(base, corner))

                    composer.startReplaceableGroup(-483455358)
                    val actionsPolicy = columnMeasurePolicy(top, start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val actionsHash = composer.compoundKeyHash
                    val actionsLocals = composer.currentLocalMap()
                    val actionsContent = Layouts.materializer(base)
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, setPolicy, actionsPolicy)
                    ComposeSupport.update(composer, setLocals, actionsLocals)
                    if (composer.inserting || composer.rememberedValue() != actionsHash) {
                        GroupHelpers.updateKeyHash(actionsHash, composer, actionsHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, actionsContent, UpdateScope(composer), composer, 2058660585)
                    val shareText = Composables.string(2131821028, composer)
                    val host = primary as HostService
                    val appContext = secondary as Context
                    val shareState = tertiary as MutableValueState
                    // The share and save actions differ only in the state passed and the last
                    // index: shareState with 0 here, and the state from context with 1 for the
                    // save button. Both use the same host, Context and export.
                    val shareAction = PreviewAction(host, appContext, whenChanged, shareState, 0)
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    ActionButtons.button(shareText, shareAction, fillWidth, false, null, null, composer, 384, 56)
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.c(base, gap))
                    // Group -90586545 wraps the save button, which is drawn only when
                    // Build.VERSION.SDK_INT is 29 or higher. On lower levels the group is still
                    // opened, but no button and no cast of context take place.
                    composer.startReplaceableGroup(-90586545)
                    if (Build.VERSION.SDK_INT >= 29) {
                        val saveText = Composables.string(2131820777, composer)
                        val saveState = context as MutableValueState
                        ActionButtons.button(
                            saveText, PreviewAction(host, appContext, whenChanged, saveState, 1), fillWidth, false,
                            null, null, composer, 384, 56,
                        )
                    }
                    // These four calls unwind the columns opened in this branch, from the actions
                    // column outward, and the final end closes the last open group.
                    GroupHelpers.endGroups(composer, false, false, true, false)
                    GroupHelpers.endGroups(composer, false, false, true, false)
                    GroupHelpers.endGroups(composer, false, false, true, false)
                    GroupHelpers.endGroups(composer, false, false, true, false)
                    composer.end(false)
                }
            }

            2 -> {
                val rows = p1 as LazyItemScope
                val composer = p2 as GroupComposer
                val changes = (p3 as Number).toInt()
                // Uses the same rule as branch 0: p1 is not compared, and the body skips only when
                // bit 16 is set, the bits 1 and 64 are clear, and the composer allows skipping.
                if ((changes and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val centerHorizontally = Alignment.CenterHorizontally
                    val base = Modifier
                    // The column is built on c_2.a and centers its children horizontally.
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val createNode = NodeOps.create
                    val columnContent = Layouts.materializer(fillWidth)
                    if (composer.applier !is NodeApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, NodeOps.setPolicy, columnPolicy)
                    ComposeSupport.update(composer, NodeOps.setLocals, columnLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        GroupHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, columnContent, UpdateScope(composer), composer, 2058660585)
                    val gap = 12f
                    // A 12 spacer first, then the banner, which uses the same 12 as its top offset
                    // in b_2.k.
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.c(base, gap))
                    val screen = primary as PlaceScreenState
                    // The place comes from the screen state, and !! throws NullPointerException
                    // when currentPlace holds null.
                    val place = screen.currentPlace.value!! as MapMarker
                    // PlaceAction index 13 on the screen state is what the banner receives as its
                    // action.
                    val openAction = PlaceAction(screen, 13)
                    val bannerModifier = androidx.compose.foundation.layout.b_2.k(base, 0.0f, gap, 0.0f, 0.0f, 13)
                    val bannerColor: Long
                    // Each theme path opens its own group key, 1391170490 or 1391170547, and the
                    // shared end after them closes whichever was opened. In a light theme the
                    // banner uses outlineColor; in a dark theme it uses backgroundColor at alpha
                    // 0.35.
                    if (!UiFunctions.isDarkTheme(composer)) {
                        composer.startReplaceableGroup(1391170490)
                        bannerColor = (composer.consume(ColorLocals.colors) as ColorScheme).outlineColor
                    } else {
                        composer.startReplaceableGroup(1391170547)
                        bannerColor = Colors.withAlpha(
                            0.35f, (composer.consume(ColorLocals.colors) as ColorScheme).backgroundColor,
                        )
                    }
                    composer.end(false)
                    val expanded = secondary as MutableValueState
                    // The banner height follows the expanded flag. Example: true gives 124, false
                    // gives 104.
                    val bannerHeight = if (expanded.value as Boolean) 124f else 104f
                    Composables.banner(place.cover, openAction, bannerModifier, null, bannerColor, bannerHeight, composer, 384, 8)
                    val sectionGap = 24f
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.c(base, sectionGap))
                    // This block receives the inverse of expanded and draws SectionContent index 4
                    // for the screen. The details block below receives expanded itself, so for any
                    // value of the flag the two calls get opposite values.
                    androidx.compose.animation.a_2.d(
                        !(expanded.value as Boolean), null, null, null, null,
                        ContentLambdas.create(composer, 1769043604, SectionContent(4, screen)), composer, 1572870, 30,
                    )
                    // The flag is read again from the state here, not reused from the banner
                    // height.
                    val showDetails = expanded.value as Boolean
                    // context must be a Context, tertiary a DataAddress and model a MapMarker. This
                    // model is passed separately from the screen's current place.
                    val appContext = context as Context
                    val details = tertiary as DataAddress
                    val detailsPlace = model as MapMarker
                    // The details lambda is created with key 77466109 and combines the screen, the
                    // address, the marker from model and the Context.
                    androidx.compose.animation.a_2.d(
                        showDetails, null, null, null, null,
                        ContentLambdas.create(
                            composer, 77466109, DetailsContent(screen, details, detailsPlace, appContext, 1),
                        ),
                        composer, 1572870, 30,
                    )
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.c(base, sectionGap))
                    // These four calls close the column opened at the start of this branch.
                    composer.end(false)
                    composer.end(true)
                    composer.end(false)
                    composer.end(false)
                }
            }

            3 -> {
                menuContent(p1, p2, p3)
            }

            else -> {
                val rows = p1 as PaddingValues
                val composer = p2 as GroupComposer
                val changes = (p3 as Number).toInt()
                // Same skip rule as menuContent, with the PaddingValues in p1 compared when the caller
                // gave no bits for it.
                val dirty = if ((changes and 0xe) == 0) changes or (if (composer.changed(rows)) 4 else 2) else changes
                // Example: changes 0 with a changed padding ORs in 4, and 4 and 0x5b is 0, not 18,
                // so the body runs and rebuilds the screen.
                if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val centerHorizontally = Alignment.CenterHorizontally
                    val base = Modifier
                    // The padding from p1 is applied first, then c_2.c, then a_2.a with the theme
                    // background and rectangle, which is the same order as in menuContent.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.g(base, rows)
                        .then(androidx.compose.foundation.layout.c_2.c)
                    val colors = ColorLocals.colors
                    val background = (composer.consume(colors) as ColorScheme).backgroundColor
                    val rectangle = BasicShapes.rectangle
                    val screenModifier = androidx.compose.foundation.a_2.a(paddedModifier, background, rectangle)
                    composer.startReplaceableGroup(-483455358)
                    val top = Arrangement.Top
                    val columnPolicy = columnMeasurePolicy(top, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val createNode = NodeOps.create
                    val columnContent = Layouts.materializer(screenModifier)
                    // The applier is captured once. The later rows test this local directly, while
                    // the columns reuse validApplier, and both give the same result.
                    val applier = composer.applier
                    val validApplier = applier is NodeApplier
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    ComposeSupport.update(composer, setPolicy, columnPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposeSupport.update(composer, setLocals, columnLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        GroupHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, columnContent, UpdateScope(composer), composer, 2058660585)

                    val draft = model as UnitDraft?
                    val title = Composables.string(if (draft == null) 2131821011 else 2131821008, composer)
                    // The back callback is remembered under group 1075404250 and wrapped in
                    // Callback index 16 only on first composition or when primary changes.
                    composer.startReplaceableGroup(1075404250)
                    val close = primary as () -> Unit
                    val closeChanged = composer.changed(close)
                    var backAction = composer.rememberedValue()
                    if (closeChanged || backAction === Slots.empty) {
                        // primary must be both a no-argument function and a CloseHandler. It is
                        // cast to each here and again for the save action.
                        backAction = Callback(close as CloseHandler, 16)
                        composer.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as () -> Unit
                    composer.end(false)
                    // tertiary must be the UnitEditViewModel. It backs the top bar slot, every input
                    // field and the save action.
                    val editor = tertiary as UnitEditViewModel
                    // The top bar slot is created with key 707953383 and receives the draft, which
                    // may be null, together with the editor.
                    com.google.android.gms.internal.play_billing.B_2.k(
                        title, null, onBack, ContentLambdas.create(composer, 707953383, TopBarSlot(11, draft, editor)),
                        composer, 3072, 2,
                    )

                    // The content column scrolls with the ScrollState held in secondary.
                    val scrollModifier = ColumnArea.expand(base).verticalScroll(secondary as ScrollState)
                    // The scroll column holds the header, the fields column, the divider and the
                    // details section. All of them scroll together.
                    composer.startReplaceableGroup(-483455358)
                    val start = Alignment.Start
                    val contentPolicy = columnMeasurePolicy(top, start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val contentHash = composer.compoundKeyHash
                    val contentLocals = composer.currentLocalMap()
                    val scrollContent = Layouts.materializer(scrollModifier)
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, setPolicy, contentPolicy)
                    ComposeSupport.update(composer, setLocals, contentLocals)
                    if (composer.inserting || composer.rememberedValue() != contentHash) {
                        GroupHelpers.updateKeyHash(contentHash, composer, contentHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, scrollContent, UpdateScope(composer), composer, 2058660585)
                    // The header label gets b_2.h with 16 as its modifier and uses labelStyle with
                    // the theme's contentColor.
                    val header = Composables.string(2131821010, composer)
                    val styles = StyleLocals.styles
                    val headerStyle = (composer.consume(styles) as Typography).labelStyle
                    val headerColor = (composer.consume(colors) as ColorScheme).contentColor
                    Labels.label(
                        header, androidx.compose.foundation.layout.b_2.h(base, 16f), headerColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 65528,
                    )

                    val gap = 12f
                    // Fields are spaced 12 apart by Arrangement.spacedBy. The column modifier uses
                    // 24 and 12 through b_2.i, and the 24 value is used again for the picker and
                    // the save button.
                    val spaced = Arrangement.spacedBy(gap.dp)
                    val horizontal = 24f
                    val fieldsModifier = androidx.compose.foundation.layout.b_2.i(base, horizontal, gap)
                    composer.startReplaceableGroup(-483455358)
                    val fieldsPolicy = columnMeasurePolicy(spaced, start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val fieldsHash = composer.compoundKeyHash
                    val fieldsLocals = composer.currentLocalMap()
                    val fieldsContent = Layouts.materializer(fieldsModifier)
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, setPolicy, fieldsPolicy)
                    ComposeSupport.update(composer, setLocals, fieldsLocals)
                    if (composer.inserting || composer.rememberedValue() != fieldsHash) {
                        GroupHelpers.updateKeyHash(fieldsHash, composer, fieldsHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, fieldsContent, UpdateScope(composer), composer, 2058660585)

                    composer.startReplaceableGroup(693286680)
                    val rowStart = Arrangement.Start
                    val topAlign = Alignment.Top
                    // The first two rows each hold one input with RowArea.weight 1.0 and are
                    // aligned to the top.
                    val firstRowPolicy = rowMeasurePolicy(rowStart, topAlign, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val firstRowHash = composer.compoundKeyHash
                    val firstRowLocals = composer.currentLocalMap()
                    val firstRowContent = Layouts.materializer(base)
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, setPolicy, firstRowPolicy)
                    ComposeSupport.update(composer, setLocals, firstRowLocals)
                    if (composer.inserting || composer.rememberedValue() != firstRowHash) {
                        GroupHelpers.updateKeyHash(firstRowHash, composer, firstRowHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, firstRowContent, UpdateScope(composer), composer, 2058660585)
                    val rowArea = RowArea.instance
                    // The editor is the only argument besides the modifier, so the field reads and
                    // writes its value through the view model.
                    UiFunctions.primaryInput(editor, RowArea.weight(rowArea, base, 1.0f), composer, 8)
                    GroupHelpers.endGroups(composer, false, true, false, false)

                    composer.startReplaceableGroup(693286680)
                    val secondRowPolicy = rowMeasurePolicy(rowStart, topAlign, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val secondRowHash = composer.compoundKeyHash
                    val secondRowLocals = composer.currentLocalMap()
                    val secondRowContent = Layouts.materializer(base)
                    if (!validApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, setPolicy, secondRowPolicy)
                    ComposeSupport.update(composer, setLocals, secondRowLocals)
                    if (composer.inserting || composer.rememberedValue() != secondRowHash) {
                        GroupHelpers.updateKeyHash(secondRowHash, composer, secondRowHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, secondRowContent, UpdateScope(composer), composer, 2058660585)
                    UiFunctions.secondaryInput(editor, RowArea.weight(rowArea, base, 1.0f), composer, 8)
                    GroupHelpers.endGroups(composer, false, true, false, false)

                    val centerVertically = Alignment.CenterVertically
                    // The third row spreads its children with SpaceBetween and centers them
                    // vertically. It holds the picker, a spacer, the value input and a spacer.
                    val spread = Arrangement.SpaceBetween
                    composer.startReplaceableGroup(693286680)
                    val thirdRowPolicy = rowMeasurePolicy(spread, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val thirdRowHash = composer.compoundKeyHash
                    val thirdRowLocals = composer.currentLocalMap()
                    val thirdRowContent = Layouts.materializer(base)
                    if (applier !is NodeApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, setPolicy, thirdRowPolicy)
                    ComposeSupport.update(composer, setLocals, thirdRowLocals)
                    if (composer.inserting || composer.rememberedValue() != thirdRowHash) {
                        GroupHelpers.updateKeyHash(thirdRowHash, composer, thirdRowHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, thirdRowContent, UpdateScope(composer), composer, 2058660585)

                    // The chip is clipped to CircleShape before a_2.a is applied with
                    // outlineColor, which is the same call used for the screen's background.
                    val chipModifier = androidx.compose.foundation.a_2.a(
                        base.clip(CircleShape),
                        (composer.consume(colors) as ColorScheme).outlineColor, rectangle,
                    )
                    val appContext = context as Context
                    // The picker applies a_2.d with ClickAction index 25 on the editor and
                    // Context, then 24 and 8 through b_2.i, and takes RowArea.weight 2.0. The
                    // value input later in the same row takes 1.0.
                    val pickerModifier = RowArea.weight(
                        rowArea,
                        androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.a_2.d(chipModifier, false, ClickAction(25, editor, appContext), 7),
                            horizontal, 8f,
                        ),
                        2.0f,
                    )
                    composer.startReplaceableGroup(693286680)
                    val pickerPolicy = rowMeasurePolicy(rowStart, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val pickerHash = composer.compoundKeyHash
                    val pickerLocals = composer.currentLocalMap()
                    val pickerContent = Layouts.materializer(pickerModifier)
                    if (applier !is NodeApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, setPolicy, pickerPolicy)
                    ComposeSupport.update(composer, setLocals, pickerLocals)
                    if (composer.inserting || composer.rememberedValue() != pickerHash) {
                        GroupHelpers.updateKeyHash(pickerHash, composer, pickerHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, pickerContent, UpdateScope(composer), composer, 2058660585)

                    // The labels column stacks the muted caption over the selected option's name
                    // inside the picker.
                    composer.startReplaceableGroup(-483455358)
                    val labelsPolicy = columnMeasurePolicy(top, start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val labelsHash = composer.compoundKeyHash
                    val labelsLocals = composer.currentLocalMap()
                    val labelsContent = Layouts.materializer(base)
                    if (applier !is NodeApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.update(composer, setPolicy, labelsPolicy)
                    ComposeSupport.update(composer, setLocals, labelsLocals)
                    if (composer.inserting || composer.rememberedValue() != labelsHash) {
                        GroupHelpers.updateKeyHash(labelsHash, composer, labelsHash, setKeyHash)
                    }
                    GroupHelpers.materialize(0, labelsContent, UpdateScope(composer), composer, 2058660585)
                    val unitCaption = Composables.string(2131820772, composer)
                    val captionStyle = (composer.consume(styles) as Typography).captionStyle
                    Labels.label(
                        unitCaption, null, (composer.consume(colors) as ColorScheme).mutedColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530,
                    )
                    // The option matching the draft's current selection; throws if none matches.
                    val draftState = editor.draft
                    // Both the option list and the draft are read from editor state during
                    // composition, so a change in either one redraws this label.
                    val option = (editor.options.value as Iterable<*>).first {
                        (it as UnitFamily).id == (draftState.value as UnitDraft).selectionId
                    } as UnitFamily
                    // The option name is capitalized using the first locale of the current
                    // LocaleList.
                    val locale = LocaleList.current.first()
                    val optionName = StringCase.capitalize(option.name, locale)
                    val nameStyle = (composer.consume(StyleLocals.styles) as Typography).labelStyle
                    val paletteLocal = ColorLocals.colors
                    Labels.label(
                        optionName, null, (composer.consume(paletteLocal) as ColorScheme).contentColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65530,
                    )
                    // Closes the labels column. The weighted spacer that follows places the icon
                    // after the labels inside the picker row.
                    GroupHelpers.endGroups(composer, false, true, false, false)
                    Spacers.space(composer, RowArea.weight(rowArea, base, 1.0f))
                    // The icon is drawn with a painter resource in the theme's mutedColor.
                    IconDrawing.drawIcon(
                        Drawing.painter(2131230853, composer), null, null,
                        (composer.consume(paletteLocal) as ColorScheme).mutedColor, composer, 56, 4,
                    )
                    GroupHelpers.endGroups(composer, false, true, false, false)
                    // A c_2.j spacer of 12 is placed on each side of the value input.
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.j(base, gap))
                    UiFunctions.valueInput(editor, RowArea.weight(rowArea, base, 1.0f), composer, 8)
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.j(base, gap))
                    composer.end(false)
                    composer.end(true)
                    GroupHelpers.endGroups(composer, false, false, false, true)
                    composer.end(false)
                    composer.end(false)
                    // The divider is drawn 1 thick with a vertical offset of 4 from b_2.j.
                    Controls.divider(
                        androidx.compose.foundation.layout.b_2.j(base, 0.0f, 4f, 1), 1f, 0L, composer, 54, 4,
                    )
                    // The section is requested visible only when the label is not empty and edited
                    // differs from original. Example: an empty label gives false even if edited
                    // has changed.
                    androidx.compose.animation.a_2.d(
                        (draftState.value as UnitDraft).label.length > 0 &&
                            (draftState.value as UnitDraft).edited != (draftState.value as UnitDraft).original,
                        null, null, null, null,
                        ContentLambdas.create(composer, 773621815, SectionContent(7, editor)), composer, 1572870, 30,
                    )
                    GroupHelpers.endGroups(composer, false, true, false, false)
                    val groupKey: Int
                    val labelRes: Int
                    // A null draft selects key 1075413244 with one label resource, and a draft
                    // selects 1075413296 with another, so each label is read under its own group.
                    if (draft == null) {
                        groupKey = 1075413244
                        labelRes = 2131820753
                    } else {
                        groupKey = 1075413296
                        labelRes = 2131820768
                    }
                    val saveText = ComposeStrings.groupedString(composer, groupKey, labelRes, composer, false)
                    val closeHandler = primary as CloseHandler
                    // The save button runs EditorAction index 9 with the editor, the Context and
                    // the close handler. Its modifier is b_2.h with 24, followed by c_2.a.
                    ActionButtons.button(
                        saveText, EditorAction(editor, appContext, closeHandler, 9),
                        androidx.compose.foundation.layout.b_2.h(base, horizontal)
                            .then(androidx.compose.foundation.layout.c_2.a),
                        false, null, null, composer, 384, 56,
                    )
                    // Closes the outer screen column, which ends this body.
                    GroupHelpers.endGroups(composer, false, true, false, false)
                }
            }
        }
    }
}

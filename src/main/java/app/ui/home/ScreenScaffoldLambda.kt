/*
 * Builds the body placed inside a padded screen area, choosing one of three layouts by id. Each
 * layout fills that area, paints the theme background and stacks its children in a column. Id 0
 * puts a call to B_2.k with a string and onClick above a full-width list from ListContentLambda(7,
 * items). Id 1 and every other id add a header row with picture and title, a centred subtitle row,
 * a list with rounded corners and a full-width PrimaryButton running onClick. Every layout node is
 * emitted by hand: open groups, create or reuse the node, write policy, locals and key hash, start
 * content, emit children, close with endNodeGroups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.materializerOf as modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.ComposerHelpers
import app.ui.buttons.Buttons
import app.ui.layout.Spacers
import app.ui.lists.ListContentLambda
import com.google.android.gms.internal.play_billing.B_2
import kotlin.jvm.internal.Lambda
import u.s_2

/**
 * onClick goes straight to B_2.k for id 0 and is wrapped in a remembered lambda for the other ids.
 * Items reaches only the ListContentLambda built in each branch. Id picks the branch and cannot
 * change, since it is a val.
 */
class ScreenScaffoldLambda(
    val onClick: () -> Unit,
    val items: List<*>,
    val id: Int,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // When bits 0xe are unset, padding is compared and 4 (changed) or 2 (same) is
                // added. The result is masked with 0x5b and must equal 18 to skip. For example,
                // changed 16 with the same padding gives 18 and may skip. With new padding it
                // gives 20, which masks to 16, so the layout recomposes. Changed 0 with the same
                // padding gives 2 and also recomposes.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x5b) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding comes first, so fillMaxSize and the background apply to the area
                    // inside the insets, and nothing is painted under them.
                    val modifier = Modifier.padding(padding).fillMaxSize()
                        .background(composer.consume(LocalColorScheme).background, RectangleShape)
                    // Opens the column's groups under literal keys so the composer matches this
                    // node to its earlier slot. The endNodeGroups call that ends this branch pairs
                    // with them.
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and locals are read before the node starts, so they describe
                    // this node's position in the composition.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val content = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // On first composition a new node is made from the factory. On later passes
                    // the existing node at this position is reused instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value into the node only when inserting or when it
                    // differs from the stored one. Unchanged policies and locals therefore cause
                    // no node update.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed to the node only on insertion or when the remembered
                    // hash no longer matches.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    // Everything emitted between here and endNodeGroups becomes a child of the
                    // column, in call order.
                    ComposerHelpers.startContent(0, content, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // The column's first child receives the resolved string and onClick.
                    B_2.k(stringResource(2131821030, composer), null, onClick, null, composer, 0, 10)
                    // The list spans the full width and gets its rows from ListContentLambda with
                    // selector 7 and the shared items.
                    B_2.f(
                        s_2.a(Modifier.fillMaxWidth()), null, null, false, null, null, null,
                        false, ListContentLambda(7, items), composer, 0, 254,
                    )
                    // Closes the column node and its groups. Leaving this out would leave the
                    // composer's group stack unbalanced.
                    ComposerHelpers.endNodeGroups(composer, false, true, false, false)
                }
            }
            1 -> {
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x5b) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The colour-scheme local is read several times below: for the background, the
                    // icon tint and both text colours.
                    val colorScheme = LocalColorScheme
                    val outer = Modifier.padding(padding).fillMaxSize()
                        .background(composer.consume(colorScheme).background, RectangleShape)
                    val gap = 12
                    // Padding stacks: 12dp on all sides plus another 12dp on top. The content
                    // therefore sits 24dp from the top and 12dp from the other edges.
                    val columnModifier = outer.padding(gap.dp).padding(top = gap.dp)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val columnContent = modifierMaterializerOf(columnModifier)
                    // Checked once and reused for the nested header and subtitle rows.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node setters are kept in locals so that both nested rows below write
                    // through the same ones.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposerHelpers.startContent(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

                    // One full-width modifier is shared by the header row, the subtitle row and
                    // the button.
                    val fullWidth = Modifier.fillMaxWidth()
                    // The header row is opened inside the column's content, so it becomes the
                    // column's first child. Its children line up from the start and are centred
                    // vertically.
                    composer.startReplaceableGroup(693286680)
                    val headerPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val headerKeyHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerContent = modifierMaterializerOf(fullWidth)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    ComposerHelpers.startContent(0, headerContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // A 76dp icon tinted with the scheme's primary colour. The null description
                    // leaves it without an accessibility label.
                    Icon(
                        painterResource(2131230915, composer), null, Modifier.size(76.dp),
                        composer.consume(colorScheme).primary, composer, 440, 0,
                    )
                    // 12dp between icon and title, the same gap used for the column insets.
                    Spacers.spacer(composer, Modifier.width(gap.dp))
                    val title = stringResource(2131821055, composer)
                    val typography = LocalTypography
                    val headline = composer.consume(typography).headlineMedium
                    val weight = FontWeight.Medium
                    // copy keeps the rest of headlineMedium and overrides only the colour and the
                    // weight.
                    val titleStyle = headline.copy(color = composer.consume(colorScheme).onSurface, fontWeight = weight)
                    Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
                    // The header row is closed before the spacer, so the 12dp spacer sits in the
                    // column below the row, not inside it.
                    ComposerHelpers.endNodeGroups(composer, false, true, false, false)
                    Spacers.spacer(composer, Modifier.height(gap.dp))

                    val centered = Arrangement.Center
                    composer.startReplaceableGroup(693286680)
                    // Arrangement.Center inside a full-width row centres the subtitle horizontally
                    // across the screen.
                    val subtitlePolicy = rowMeasurePolicy(centered, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val subtitleKeyHash = composer.compoundKeyHash
                    val subtitleLocals = composer.currentCompositionLocalMap
                    val subtitleContent = modifierMaterializerOf(fullWidth)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(subtitlePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(subtitleLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != subtitleKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(subtitleKeyHash, composer, subtitleKeyHash, setKeyHash)
                    }
                    ComposerHelpers.startContent(0, subtitleContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // The subtitle uses titleLarge with the same onSurface colour and Medium
                    // weight as the title.
                    Text(
                        stringResource(2131821054, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        composer.consume(typography).titleLarge.copy(color = composer.consume(colorScheme).onSurface, fontWeight = weight),
                        composer, 0, 0, 65534,
                    )
                    // Closing this row returns emission to the column for the spacer, list and
                    // button that follow.
                    ComposerHelpers.endNodeGroups(composer, false, true, false, false)
                    Spacers.spacer(composer, Modifier.height(16.dp))
                    // The list is clipped to 4dp rounded corners and fed by ListContentLambda with
                    // selector 8.
                    B_2.f(
                        s_2.a(Modifier).clip(RoundedCornerShape(4.dp)), null, null, false, null, null, null, false,
                        ListContentLambda(8, items), composer, 0, 254,
                    )
                    Spacers.spacer(composer, Modifier.height(20.dp))
                    val buttonText = stringResource(2131820784, composer)
                    // This group caches the click wrapper. A new lambda is built only on first
                    // composition, while the slot still holds Composer.Empty, or when onClick
                    // compares unequal to the last one. Otherwise the stored lambda is reused, so
                    // PrimaryButton keeps receiving the same instance across recompositions.
                    composer.startReplaceableGroup(-48541157)
                    val action = onClick
                    val actionChanged = composer.changed(action)
                    var remembered = composer.rememberedValue()
                    if (actionChanged || remembered === Composer.Empty) {
                        // The wrapper calls the captured action, so a click runs the onClick that
                        // was current when the wrapper was last stored.
                        remembered = { action() }
                        composer.updateRememberedValue(remembered)
                    }
                    val onButtonClick = remembered as () -> Unit
                    // The group is closed before the button is emitted, so the button's own slots
                    // stay outside it.
                    composer.endReplaceableGroup()
                    Buttons.PrimaryButton(buttonText, onButtonClick, fullWidth, false, null, null, composer, 384, 56)
                    // Closes the outer column opened at the start of this branch.
                    ComposerHelpers.endNodeGroups(composer, false, true, false, false)
                }
            }
            else -> {
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x5b) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Same structure as id 1, but with wider insets, an image in place of the
                    // icon, other resources and list selector 9.
                    val colorScheme = LocalColorScheme
                    val outer = Modifier.padding(padding).fillMaxSize()
                        .background(composer.consume(colorScheme).background, RectangleShape)
                    val wideGap = 24
                    // Padding stacks: 24dp on all sides, then 12dp more on top. That gives 36dp
                    // above the content and 24dp at the other edges.
                    val padded = outer.padding(wideGap.dp)
                    val gap = 12
                    val columnModifier = padded.padding(top = gap.dp)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val columnContent = modifierMaterializerOf(columnModifier)
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposerHelpers.startContent(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

                    val fullWidth = Modifier.fillMaxWidth()
                    composer.startReplaceableGroup(693286680)
                    val headerPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val headerKeyHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerContent = modifierMaterializerOf(fullWidth)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    ComposerHelpers.startContent(0, headerContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // B_2.e receives the painter and a 76dp modifier whose corners are rounded
                    // using the 12dp gap.
                    B_2.e(
                        painterResource(2131230937, composer), null,
                        Modifier.size(76.dp).clip(RoundedCornerShape(gap.dp)), null, null,
                        0.0f, null, composer, 56, 120,
                    )
                    Spacers.spacer(composer, Modifier.width(gap.dp))
                    val title = stringResource(2131821069, composer)
                    val typography = LocalTypography
                    val headline = composer.consume(typography).headlineMedium
                    val weight = FontWeight.Medium
                    val titleStyle = headline.copy(color = composer.consume(colorScheme).onSurface, fontWeight = weight)
                    Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
                    // Closes the header row. The 32dp spacer that follows is wider than the 12dp
                    // gap used for id 1.
                    ComposerHelpers.endNodeGroups(composer, false, true, false, false)
                    Spacers.spacer(composer, Modifier.height(32.dp))

                    val centered = Arrangement.Center
                    composer.startReplaceableGroup(693286680)
                    val subtitlePolicy = rowMeasurePolicy(centered, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val subtitleKeyHash = composer.compoundKeyHash
                    val subtitleLocals = composer.currentCompositionLocalMap
                    val subtitleContent = modifierMaterializerOf(fullWidth)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(subtitlePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(subtitleLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != subtitleKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(subtitleKeyHash, composer, subtitleKeyHash, setKeyHash)
                    }
                    ComposerHelpers.startContent(0, subtitleContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    Text(
                        stringResource(2131821058, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        composer.consume(typography).titleLarge.copy(color = composer.consume(colorScheme).onSurface, fontWeight = weight),
                        composer, 0, 0, 65534,
                    )
                    ComposerHelpers.endNodeGroups(composer, false, true, false, false)
                    // The 4dp value sets both the spacer above the list and the list's corner
                    // radius.
                    val smallGap = 4
                    Spacers.spacer(composer, Modifier.height(smallGap.dp))
                    // List rows come from ListContentLambda with selector 9.
                    B_2.f(
                        s_2.a(Modifier).clip(RoundedCornerShape(smallGap.dp)), null, null, false, null, null, null, false,
                        ListContentLambda(9, items), composer, 0, 254,
                    )
                    // The 24dp inset also serves as the gap before the button.
                    Spacers.spacer(composer, Modifier.height(wideGap.dp))
                    val buttonText = stringResource(2131821057, composer)
                    // Caches the click wrapper as in id 1, under its own group key. A new lambda
                    // is stored only on first use or when onClick changes.
                    composer.startReplaceableGroup(1281251526)
                    val action = onClick
                    val actionChanged = composer.changed(action)
                    var remembered = composer.rememberedValue()
                    if (actionChanged || remembered === Composer.Empty) {
                        remembered = { action() }
                        composer.updateRememberedValue(remembered)
                    }
                    val onButtonClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    Buttons.PrimaryButton(buttonText, onButtonClick, fullWidth, false, null, null, composer, 384, 56)
                    // Closes the outer column.
                    ComposerHelpers.endNodeGroups(composer, false, true, false, false)
                }
            }
        }
    }
}

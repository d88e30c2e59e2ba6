/*
 * Emits a full-width, centred column that behaves as a selectable tab, then composes the captured
 * content inside it with the column scope. The invoke body opens nested replaceable groups,
 * creates or reuses one layout node, and sets its measure policy, composition locals and key hash.
 * It then applies the modifier, runs the content and closes everything in reverse order. Each
 * start call must be matched by its end call in that order, or the composer's group stack goes out
 * of step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.motion

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import layout.ColumnMeasure.measurePolicy as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import n0.U_2.i as materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.Indication
import kotlin.jvm.internal.Lambda

class ColumnContentLambda(
    val modifier: Modifier,
    val animationSpec: MutableInteractionSource,
    val provides: Indication,
    val item: Boolean,
    val content1: () -> Unit,
    val content: ComposableLambda,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * Passed as the selected argument of selectable and never changed here, so this tab is always
     * reported as not selected.
     */
    val horizontalArrangement: Boolean = false

    override fun invoke(p1: Composer, p2: Int) {
        // When the flags report no change and the composer allows skipping, the whole body is
        // skipped and the previous output kept.
        if ((p2 and 0x3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // selectable takes the field above as selected, animationSpec as the interaction
            // source, provides as the indication, item as enabled and content1 as the click
            // handler, with the tab role.
            val co = modifier
                .selectable(horizontalArrangement, animationSpec, provides, item, Role.Tab, content1)
                .fillMaxWidth()
            val alignment = Alignment.CenterHorizontally
            val arrangement = Arrangement.Center
            p1.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(arrangement, alignment, p1)
            p1.startReplaceableGroup(-1323940314)
            val hashCode = p1.compoundKeyHash
            val current = p1.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materialized = materializerOf(co)
            // Node creation below needs a ui node applier; invalidApplier is called otherwise.
            if (p1.applier !is Applier<*>) {
                invalidApplier()
            }
            p1.startReusableNode()
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (p1.inserting) {
                p1.createNode(factory)
            } else {
                p1.useNode()
            }
            Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p1).set(current, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, so an unchanged hash costs no node update.
            if (p1.inserting || p1.rememberedValue() != hashCode) {
                p1.updateRememberedValue(hashCode)
                p1.apply(hashCode, setCompositeKeyHash)
            }
            materialized.invoke(SkippableUpdater<ComposeUiNode>(p1), p1, 0)
            p1.startReplaceableGroup(2058660585)
            val columnScopeInstance = ColumnScopeInstance
            // The content gets ColumnScopeInstance as its receiver, so column-scoped modifiers
            // such as weight or align act on this column.
            content.invoke(columnScopeInstance, p1, 0x6)
            p1.endReplaceableGroup()
            // endNode closes the node opened by startReusableNode, and the two group ends then
            // close the node-setup group and the outer column group.
            p1.endNode()
            p1.endReplaceableGroup()
            p1.endReplaceableGroup()
        }
    }
}

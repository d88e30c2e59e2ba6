/*
 * Packs several behaviours into one two-argument lambda selected by variant. Variants 0 to 5 take
 * the receiver as a SlotComposer and the value as changed flags. Each of them wraps content in one
 * box layout node and invokes it there with flags 0. Only the modifier chain and the measure
 * policy differ between these variants. Any other variant takes the receiver as a SaverScope,
 * calls content to get a list, checks each element against the scope's registry and returns a
 * copy. The content field must therefore match the variant: a composable body for 0 to 5, and a
 * list producer otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.motion

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.layout.a_2
import common.UiHelpers
import composeutil.ComposeCalls
import dimens.HeightTokens
import dimens.SizeTokens
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import kotlin.jvm.internal.Lambda
import layout.LayoutHelpers
import node.NodeSetters
import runtime.ComposerHelpers
import runtime.NodeApplier
import runtime.SlotComposer
import runtime.UpdaterScope
import runtime.skipping
import androidx.compose.runtime.saveable.SaverScope
import saveable.registry

class LayoutContent(
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        receiver: Any?,
        value: Any?,
    ): Any? {
        // Every composable branch returns Unit, even when skipped; only the saver branch returns a
        // value, which may be null.
        when (variant) {
            0 -> {
                val composer = receiver as SlotComposer
                // Skipping needs the low two changed bits to equal 2 and composer.skipping() to be
                // true. A value of 2 may skip, while 0 or 1 (0 and 3 = 0, 1 and 3 = 1) always runs
                // the body.
                if (((value as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier starts from b_2.g with Paddings.HEADER.
                    // HorizontalAlignElement(CenterHorizontally) is then chained onto it, so this
                    // alignment sits on the box's own modifier. The box's measure policy stays
                    // TopStart.
                    val padded = b_2.g(Modifier, Paddings.HEADER)
                    val alignment = Alignment.CenterHorizontally
                    val aligned = padded.then(HorizontalAlignElement(alignment))
                    // Opens the two replaceable groups that are closed by the last two endGroup
                    // calls of the branch. The opening order here must mirror the closing order
                    // below.
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.CONSTRUCTOR
                    val materializer = LayoutHelpers.materializerOf(aligned)
                    // The node can only be attached through a NodeApplier. For any other applier,
                    // invalidApplier is called, and the throw keeps the branch from reaching
                    // startReusableNode.
                    if (composer.applier !is NodeApplier) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, this slot has no node yet, so one is built from
                    // NodeSetters.CONSTRUCTOR. Otherwise useNode reuses the previous node, and the
                    // two updateNode calls refresh its measure policy and locals.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is pushed only on insert or when the remembered value differs
                    // from compoundKeyHash, which avoids a node update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeCalls.setCompositeHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeCalls.invokeMaterializer(0, materializer, UpdaterScope(composer), composer, 2058660585)
                    // content runs inside the node set up above with changed flags 0. Under the
                    // same check used in this branch, 0 and 3 = 0 would never take the skip path.
                    content.invoke(composer, 0)
                    // These four closes must keep their count and order, with true only in the
                    // second, to match the opens above. A change here leaves the composer's group
                    // stack unbalanced for everything composed after this box.
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                return Unit
            }
            1 -> {
                val composer = receiver as SlotComposer
                if (((value as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (!(1.0F > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // This variant builds on a LayoutWeightElement with weight 1 and fill false.
                    // coerceAtMost against Float.MAX_VALUE leaves the 1.0 unchanged. b_2.g is then
                    // applied with Paddings.BUTTONS.
                    val padded = b_2.g(
                        LayoutWeightElement(UiHelpers.coerceAtMost(1.0F, Float.MAX_VALUE), false),
                        Paddings.BUTTONS,
                    )
                    // Alignment.Start is attached as a HorizontalAlignElement, the same way
                    // variant 0 attaches CenterHorizontally, while the measure policy stays
                    // TopStart.
                    val alignment = Alignment.Start
                    val aligned = padded.then(HorizontalAlignElement(alignment))
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.CONSTRUCTOR
                    val materializer = LayoutHelpers.materializerOf(aligned)
                    if (composer.applier !is NodeApplier) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeCalls.setCompositeHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeCalls.invokeMaterializer(0, materializer, UpdaterScope(composer), composer, 2058660585)
                    content.invoke(composer, 0)
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                return Unit
            }
            2 -> {
                val composer = receiver as SlotComposer
                if (((value as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the only composable branch whose alignment goes into the measure
                    // policy instead of a modifier element. Content is placed at CenterStart
                    // inside a box whose modifier comes from c_2.a with SizeTokens.WIDTH and
                    // SizeTokens.HEIGHT.
                    val sized = c_2.a(Modifier, SizeTokens.WIDTH, SizeTokens.HEIGHT)
                    val alignment = Alignment.CenterStart
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = rememberBoxMeasurePolicy(alignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.CONSTRUCTOR
                    val materializer = LayoutHelpers.materializerOf(sized)
                    if (composer.applier !is NodeApplier) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeCalls.setCompositeHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeCalls.invokeMaterializer(0, materializer, UpdaterScope(composer), composer, 2058660585)
                    content.invoke(composer, 0)
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                return Unit
            }
            3 -> {
                val composer = receiver as SlotComposer
                if (((value as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Variants 3 and 4 differ only in the height token passed to c_2.b: SMALL here
                    // and LARGE in the next branch. Both keep the TopStart policy and add no
                    // alignment element.
                    val sized = c_2.b(Modifier, HeightTokens.SMALL, 0.0F, 2)
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.CONSTRUCTOR
                    val materializer = LayoutHelpers.materializerOf(sized)
                    if (composer.applier !is NodeApplier) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeCalls.setCompositeHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeCalls.invokeMaterializer(0, materializer, UpdaterScope(composer), composer, 2058660585)
                    content.invoke(composer, 0)
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                return Unit
            }
            4 -> {
                val composer = receiver as SlotComposer
                if (((value as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sized = c_2.b(Modifier, HeightTokens.LARGE, 0.0F, 2)
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.CONSTRUCTOR
                    val materializer = LayoutHelpers.materializerOf(sized)
                    if (composer.applier !is NodeApplier) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeCalls.setCompositeHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeCalls.invokeMaterializer(0, materializer, UpdaterScope(composer), composer, 2058660585)
                    content.invoke(composer, 0)
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                return Unit
            }
            5 -> {
                val composer = receiver as SlotComposer
                if (((value as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier comes from a_2.c with the literal "Container", and no other
                    // element is chained onto it.
                    val tagged = a_2.c(Modifier, "Container")
                    composer.startReplaceableGroup(733328855)
                    // This is the only branch that passes true for min-constraint propagation, so
                    // content is measured with the box's minimum constraints instead of zero
                    // minimums.
                    val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, true, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.CONSTRUCTOR
                    val materializer = LayoutHelpers.materializerOf(tagged)
                    if (composer.applier !is NodeApplier) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeCalls.setCompositeHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeCalls.invokeMaterializer(0, materializer, UpdaterScope(composer), composer, 2058660585)
                    content.invoke(composer, 0)
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                return Unit
            }
            else -> {
                // Saves a list only if every non-null element can be saved by the scope's registry
                val scope = receiver as SaverScope
                // content must return a List here, and any other result fails the cast. The scope
                // and the raw value are passed to content unchanged.
                val list = content.invoke(scope, value) as List<*>
                val size = list.size
                for (index in 0 until size) {
                    val element = list.get(index)
                    // Null elements are never checked, and a null registry accepts every element.
                    // For example, [a, null, b] throws if the registry rejects b, while the same
                    // list with no registry is returned as a copy.
                    if (element != null) {
                        val registry = scope.registry
                        if (registry != null && !registry.canBeSaved(element)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // An empty list is saved as null, not as an empty copy. Otherwise a new ArrayList
                // is returned, so later changes to the source list do not reach the saved value.
                return if (!list.isEmpty()) ArrayList(list) else null
            }
        }
    }
}

/*
 * Composes one box layout node and hands color, textStyle and content to ContentProviders.provide
 * as its only child. The box's modifier comes from UiHelpers.size with the size field, and its
 * measure policy is TopStart with false passed for min-constraint propagation. The composer
 * arrives as the receiver and the changed bitmask as the value. Every setting comes from the
 * constructor fields, so an instance composes the same box on each call. Both branches of the
 * variant switch run identical steps, so variant does not change what is composed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.motion

import common.UiHelpers
import composeutil.ComposeCalls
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
import androidx.compose.ui.text.TextStyle

/**
 * content is never invoked here; it is only passed on to ContentProviders.provide together with
 * color and textStyle.
 */
class BoxedContent(
    @JvmField val size: Float,
    @JvmField val color: Long,
    @JvmField val textStyle: TextStyle,
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        receiver: Any?,
        value: Any?,
    ): Any? {
        val currentVariant = variant
        val composer = receiver as SlotComposer
        val changed = (value as Number).toInt()
        when (currentVariant) {
            0 -> {
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer reports skipping. For example, 6 gives 6 and 3 = 2 and may skip,
                // while 7 gives 3 and always runs the body.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sized = UiHelpers.size(Modifier, size)
                    // Opens the replaceable groups that ComposeCalls.endGroups closes at the end
                    // of the branch, so any start added or removed here needs a matching change in
                    // that call.
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.CONSTRUCTOR
                    val materializer = LayoutHelpers.materializerOf(sized)
                    // A layout node can only be attached through a NodeApplier. For any other
                    // applier, invalidApplier is called, and the throw stops the branch before
                    // startReusableNode.
                    if (composer.applier !is NodeApplier) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first insertion, a new node is built from NodeSetters.CONSTRUCTOR. On
                    // recomposition, useNode takes the existing node, and the setters below update
                    // it in place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is written only for a new node or when the remembered value
                    // differs from compoundKeyHash, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeCalls.setCompositeHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeCalls.invokeMaterializer(0, materializer, UpdaterScope(composer), composer, 2058660585)
                    ContentProviders.provide(color, textStyle, content, composer, 0, 0)
                    ComposeCalls.endGroups(composer, false, true, false, false)
                }
                // Returns Unit whether the body ran or was skipped.
                return Unit
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sized = UiHelpers.size(Modifier, size)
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
                    ContentProviders.provide(color, textStyle, content, composer, 0, 0)
                    ComposeCalls.endGroups(composer, false, true, false, false)
                }
                return Unit
            }
        }
    }
}

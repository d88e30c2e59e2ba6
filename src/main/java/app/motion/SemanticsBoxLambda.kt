/*
 * Emits a box whose content sees an animated tint through LocalTint, with the tint taken from the
 * captured NavigationBarItemColors. The colour is chosen from the enabled and selected flags and
 * animated over 100 ms. A box node is then created or reused, clearing child semantics only when
 * the condition below holds. The content runs inside a CompositionLocalProvider, and groups are
 * opened and closed in strict nesting order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.motion

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import n0.U_2.i as materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.NavigationBarItemColors

class SemanticsBoxLambda(
    val navigator: NavigationBarItemColors,
    val loading: Boolean,
    val enabled: Boolean,
    val disabled: Function2<Composer, Int, Unit>?,
    val toggleState: Boolean,
    val toggleableState: ComposableLambda,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0x3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val colors = navigator
            p1.startReplaceableGroup(-1012982249)
            val isEnabled = enabled
            val selected = loading
            // Disabled wins over selection. enabled = false gives colors.disabled whatever loading
            // says; enabled = true with loading = true gives colors.selected; enabled = true with
            // loading = false gives colors.default.
            val target = if (!isEnabled) {
                colors.disabled
            } else {
                if (selected) colors.selected else colors.default
            }
            // Whenever the target changes, the returned State moves towards it over 100 ms, so
            // reading its value gives the in-progress colour.
            val iconColor = animateColorAsState(target, tween(durationMillis = 100), p1, 0x30)
            p1.endReplaceableGroup()
            // Child semantics are cleared and replaced with SemanticsDefaults.clear only when
            // disabled is non-null and either toggleState or selected is true. Otherwise the plain
            // Modifier adds nothing.
            val modifier: Modifier = if (disabled != null && (toggleState || selected)) {
                ClearAndSetSemanticsElement(SemanticsDefaults.clear)
            } else {
                Modifier
            }
            p1.startReplaceableGroup(733328855)
            // Children are placed at TopStart, and false keeps the box from passing its minimum
            // constraints to them.
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, p1)
            p1.startReplaceableGroup(-1323940314)
            val hashCode = p1.compoundKeyHash
            val current = p1.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materialized = materializerOf(modifier)
            if (p1.applier !is Applier<*>) {
                invalidApplier()
            }
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(factory)
            } else {
                p1.useNode()
            }
            Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p1).set(current, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (p1.inserting || p1.rememberedValue() != hashCode) {
                p1.updateRememberedValue(hashCode)
                p1.apply(hashCode, setCompositeKeyHash)
            }
            materialized.invoke(SkippableUpdater<ComposeUiNode>(p1), p1, 0)
            p1.startReplaceableGroup(2058660585)
            // iconColor.value is read during composition, so each frame of the colour animation
            // recomposes this body and updates LocalTint for toggleableState.
            CompositionLocalProvider(LocalTint provides iconColor.value, toggleableState, p1, 0)
            p1.endReplaceableGroup()
            p1.endNode()
            p1.endReplaceableGroup()
            p1.endReplaceableGroup()
        }
    }
}

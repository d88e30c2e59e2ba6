@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p

import I.F0_2
import I.t
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.animation.core.Transition

object c_2 {
    /** Stores [hash] as the node's composite key hash. */
    fun i(hash: Int, composer: Composer, key: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }

    /** Draws the node's modifier [content], then opens the group of its children under [key]. */
    fun j(changed: Int, content: ComposableLambda, updater: F0_2, composer: Composer, key: Int) {
        content.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Four closes in a row, each a node when true, else a group. */
    fun l(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.t(first)
        composer.t(second)
        composer.t(third)
        composer.t(fourth)
    }
}

val AnimatedVisibilityScopeImpl.a get() = targetSize

/** The target sizes of an AnimatedContent, by target state. */
@Suppress("UNCHECKED_CAST")
val AnimatedContentTransitionScope<NavBackStackEntry>.d get() = (this as androidx.compose.animation.AnimatedContentTransitionScopeImpl<*>).targetSizeMap as MutableMap<Any?, Any?>

fun k_2(scope: AnimatedVisibilityScope): AnimatedContentScope = androidx.compose.animation.AnimatedContentScopeImpl(scope)

/** The transition itself, whose [d] the dispose check reads. */
val Transition<*>.a get() = this

/** Whether the transition is running. */
val Transition<*>.d get() = isRunning

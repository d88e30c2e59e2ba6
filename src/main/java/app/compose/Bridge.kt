@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import animation.LayoutOutlines

/**
 * Runs source-form composable [content] from compiled-form code, with that code's [composer], and hands back what it
 * gives: a composable lambda compiles to a function of (Composer, changed); changed 1 makes it run, not skip.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composeWith(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 1)

/** The outlined steps of a compiled Layout call (animation.LayoutOutlines) under the names app/ui/home uses. */
object ComposerHelpers {
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        LayoutOutlines.setKeyHash(hash, composer, value, block)

    fun startContent(changed: Int, content: Any, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        LayoutOutlines.materialize(changed, content, updater, composer, key)

    fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        LayoutOutlines.endLayout(composer, first, second, third, fourth)
}

/** A compiled composable lambda over [block] (a function of its parameters, the composer and changed). */
fun ComposableBlock(tracked: Boolean, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block)

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Compose runtime helpers that compiled-form code calls (ComposablesKt, Updater). */
object RuntimeSupport {
    fun invalidApplier(): Unit = error("Invalid applier")

    /** Updater.set: runs [block] on the node with [value] when the node is new or the value changed. */
    fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, block)
}

/**
 * Runs a source-form composable on the composer of compiled-form code and hands back what it gives: a composable
 * lambda compiles to a function of (Composer, changed).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.call(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 1)

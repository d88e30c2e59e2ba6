/*
 * Creates composable lambdas for code that calls the runtime's internal composableLambda directly.
 * It also lets a ComposableLambda be composed like an ordinary composable, with the current
 * composer and a zero change mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableFunction4 {
    /**
     * The true argument makes the lambda tracked, so the state it reads can restart it when that
     * state changes.
     */
    fun composableLambda(composer: Composer, key: Int, block: Any) =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}

object ContentLambdas {
    fun create(composer: Composer, key: Int, block: Any) = Q.f_2.b(composer, key, block)
}

/** The lambda's body, composed where it is called. */
@Composable
fun ComposableLambda.content() {
    invoke(currentComposer, 0)
}

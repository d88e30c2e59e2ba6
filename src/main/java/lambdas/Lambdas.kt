@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lambdas

import androidx.compose.runtime.Composer

typealias ComposableFunction = androidx.compose.runtime.internal.ComposableLambda

object ComposableFunction4 {
    fun composableLambda(composer: Composer, key: Int, block: Any) =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}

object ContentLambdas {
    fun create(composer: Composer, key: Int, block: Any) = Q.f_2.b(composer, key, block)
}

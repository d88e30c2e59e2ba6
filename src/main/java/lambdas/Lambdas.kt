package lambdas

import androidx.compose.runtime.Composer

object ContentLambdas {
    fun create(composer: Composer, key: Int, block: Any) = Q.f_2.b(composer, key, block)
}

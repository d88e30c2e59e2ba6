package Q

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.main.ui.ScreenContentLambda

/** A composable lambda instance (tracked, key) whose body is the given screen content. */
fun a_2(tracked: Boolean, key: Int, block: ScreenContentLambda): ComposableLambda {
    val content: @Composable () -> Unit = { block() }
    return composableLambdaInstance(key, tracked, content)
}

/** A composable lambda instance (tracked, key) of a compiled-form [block]. */
fun a_2(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

// The runtime's composable lambda.
typealias ComposableBlock = ComposableLambdaImpl

/** The lambda's body, composed where it is called. */
@Composable
fun ComposableLambda.content() {
    invoke(currentComposer, 0)
}

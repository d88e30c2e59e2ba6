package lambda

/** A compiled-form content lambda. */
typealias ContentLambda = androidx.compose.runtime.internal.ComposableLambda

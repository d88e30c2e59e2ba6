package T2

typealias w_2 = androidx.compose.runtime.CompositionContext

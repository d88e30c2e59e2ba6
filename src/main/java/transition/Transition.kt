package transition

typealias AnimationTransition = androidx.compose.animation.core.Transition<*>

package transition

typealias AnimationTransition = androidx.compose.animation.core.Transition<*>
typealias TransitionState = androidx.compose.animation.core.Transition<*>

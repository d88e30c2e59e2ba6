package app.control

typealias NavGraphScope = androidx.compose.animation.AnimatedContentScope

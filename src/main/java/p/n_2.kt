package p

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

typealias n_2 = AnimatedContentTransitionScope<NavBackStackEntry>

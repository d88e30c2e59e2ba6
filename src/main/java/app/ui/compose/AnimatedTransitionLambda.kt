/*
 * Stateless transition shared by every caller, with the scope ignored: incoming content fades in
 * with the default spec while outgoing content fades out over 150 ms, and both run together.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

object AnimatedTransitionLambda : Function1<AnimatedContentTransitionScope<Int>, ContentTransform> {

    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        return fadeIn() togetherWith fadeOut(tween(150))
    }
}

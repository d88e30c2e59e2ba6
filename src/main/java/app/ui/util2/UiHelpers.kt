package app.ui.util2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.google.maps.android.compose.CameraPositionState

typealias CameraController = CameraPositionState

object UiHelpers {
    /** AnimatedContent, with a transition given as a function of its scope. */
    @Composable
    fun <S> animatedContentTransition(
        targetState: S,
        transitionSpec: (Any?) -> Any,
        contentAlignment: Alignment,
        label: String,
        content: @Composable AnimatedContentScope.(S) -> Unit
    ) = AnimatedContent(targetState, transitionSpec = { transitionSpec(this) as ContentTransform }, contentAlignment = contentAlignment, label = label, content = content)

    fun createStyleState(enter: EnterTransition, exit: ExitTransition) = enter togetherWith exit

    @Composable
    fun loadVectorPainter(id: Int) = painterResource(id)
}

package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.composeWith

object b_2 {
    fun a(modifier: Modifier) = modifier.animateContentSize()
}

/** animateColorAsState as compiled code calls it (with its composer). */
fun animateColorAsState(targetValue: Color, animationSpec: AnimationSpec<Color>, composer: Composer, changed: Int) =
    composeWith(composer) { animateColorAsState(targetValue, animationSpec) }

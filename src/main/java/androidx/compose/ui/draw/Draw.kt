package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    /** drawWithContent(onDraw). */
    fun c(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit) = modifier.drawWithContent(onDraw)
}

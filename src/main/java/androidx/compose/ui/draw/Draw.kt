package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.drawWithContent, with the draw body as a one-argument lambda that gets the ContentDrawScope. */
    fun c(modifier: Modifier, onDraw: (Any?) -> Any?) = modifier.drawWithContent { onDraw(this) }
}

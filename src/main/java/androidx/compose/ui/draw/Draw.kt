/*
 * Wraps drawWithContent so onDraw gets the ContentDrawScope as an untyped value.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    fun c(modifier: Modifier, onDraw: (Any?) -> Any?) = modifier.drawWithContent { onDraw(this) }
}

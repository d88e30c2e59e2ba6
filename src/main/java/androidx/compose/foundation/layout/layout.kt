package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding. */
object b_2 {
    fun g(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)

    fun i(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    /** Bit 1 of [default] leaves out [horizontal], bit 2 [vertical]. */
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, default: Int) =
        i(modifier, if (default and 1 != 0) 0f else horizontal, if (default and 2 != 0) 0f else vertical)
}

/** Sizes. */
object c_2 {
    val a = Modifier.fillMaxWidth()
    val c = Modifier.fillMaxSize()

    fun c(modifier: Modifier, height: Float) = modifier.height(height.dp)

    fun g(modifier: Modifier, size: Float) = modifier.size(size.dp)

    fun j(modifier: Modifier, width: Float) = modifier.width(width.dp)
}

package app.draw

import android.graphics.Matrix
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

/** A bitmap canvas's size and the matrix that fits its bitmap to it. */
class BitmapCanvasState {
    val size = mutableStateOf(IntSize.Zero)
    val matrix = mutableStateOf(Matrix())
}

package Z

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

typealias f_2 = Size

/** The width of a packed size. */
fun Size.Companion.d(size: Long) = unpackFloat1(size)

/** The height of a packed size. */
fun Size.Companion.b(size: Long) = unpackFloat2(size)

package app.graphics

import androidx.compose.ui.util.packFloats

/** Packs an Offset. */
object Mask {
    fun packDimens(x: Float, y: Float) = packFloats(x, y)
}

object FilterHolder {
    /** The colour of a circle as circles store it (ARGB). */
    fun colorOf(color: Long) = androidx.compose.ui.graphics.Color(color.toInt())
}

/** What an effect draws for. */
class GraphicsHandle

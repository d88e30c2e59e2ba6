package app.graphics

import androidx.compose.ui.util.packFloats

/** Packs an Offset. */
object Mask {
    fun packDimens(x: Float, y: Float) = packFloats(x, y)
}

/** What an effect draws for. */
class GraphicsHandle

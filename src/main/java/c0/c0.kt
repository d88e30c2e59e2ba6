@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package c0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

typealias e_2 = DrawStyle
typealias h = Stroke

object g_2 {
    val a = Fill
}

val h.a get() = width
val h.b get() = miter
val h.c get() = cap
val h.d get() = join

// The canvas draw scope and its draw parameters, app/ui/StateHolder kind 19.
typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope

val b_2.e get() = drawParams
val androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.c get() = canvas

/** The size, packed. */
var androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.d: Long
    get() = size.packedValue
    set(value) { size = androidx.compose.ui.geometry.Size(value) }

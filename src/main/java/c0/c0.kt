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

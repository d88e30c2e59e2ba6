package c0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

typealias d_2 = DrawScope

fun d_2.N(dp: Dp) = dp.toPx()

/** [dp], held as its value, in pixels. */
fun d_2.N(dp: Float) = Dp(dp).toPx()

/** A circle of the packed [color] and [radius] in [style], centred in the scope ([center] and [mask] as compiled). */
fun DrawScope.Companion.l(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, mask: Int) =
    scope.drawCircle(Color(color.toULong()), radius, style = style)

/** A stroke [width] wide, the rest at its defaults. */
fun h(width: Float, miter: Float, cap: Int, join: Int, mask: Int) = Stroke(width)

object g_2 {
    val a = Fill
}

package F

import androidx.compose.material3.ripple

/** The Material ripple; bit 1 of [default] leaves out bounded, 2 the radius, 4 the colour. */
object t_2 {
    fun a(bounded: Boolean, radius: Float, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        ripple(if (default and 1 != 0) true else bounded, if (default and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else androidx.compose.ui.unit.Dp(radius),
            if (default and 4 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()))
}

/*
 * Sp conversions here go through the given FontScaleConverter instead of a plain multiply by
 * fontScale. Sp becomes dp through the converter, then dp is multiplied by density.
 */
package app.units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter,
) : Density {

	override fun TextUnit.toPx(): Float {
		val sp = this
		// Any non-sp unit throws IllegalStateException. If the converter maps 10 to 13 and density
		// is 2, 10.sp gives 26 px.
		check(sp.isSp) { "Only Sp can convert to Px" }
		return converter.convertSpToDp(sp.value) * density
	}

	override fun Dp.toSp() = converter.convertDpToSp(this.value).sp
}

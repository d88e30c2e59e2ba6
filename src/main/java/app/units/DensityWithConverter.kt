package app.units

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter,
) : Density {

	/**
	 * Only sp values may be converted; any other unit makes check throw IllegalStateException.
	 */
	override fun toPx(sp: TextUnit): Float {
		check(sp.isSp) { "Only Sp can convert to Px" }
		return converter.fromSp(sp.value)
	}

	override fun Dp.toSp() = converter.toSp(this.value).sp
}

package dimens

// Sizes (dp) of the boxes that app/motion's compiled-form layouts draw.

object SizeTokens {
    const val WIDTH = 40f
    const val HEIGHT = 40f
}

object HeightTokens {
    const val SMALL = 48f
    const val LARGE = 68f
}

package icons

import androidx.compose.ui.graphics.Color

/** An icon's tint (null: the theme's primary colour) and size in dp. */
class IconSpec(val tint: Color?, val size: Float)

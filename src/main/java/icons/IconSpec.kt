package icons

import a0.r_2

/** An icon's tint (null: the theme's primary colour) and size in dp. */
class IconSpec(val tint: r_2?, val size: Float)

package app.model

import androidx.compose.ui.graphics.ImageBitmap

/** An image shown in a list row. */
class ImageItem(val image: ImageBitmap)

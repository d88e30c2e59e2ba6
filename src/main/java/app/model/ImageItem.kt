package app.model

import app.layer.f_2

/** An image shown in a list row. */
class ImageItem(val image: f_2)

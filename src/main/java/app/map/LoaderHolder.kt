package app.map

import android.graphics.Bitmap

/** What [BitmapLoadJob] loads: a drawable resource drawn at width x height, and the callbacks run once it is loaded. */
class LoaderHolder(
    val source: Int,
    val width: Int,
    val height: Int,
    val onFinished: () -> Unit,
    val onBitmapReady: (Bitmap) -> Unit
)

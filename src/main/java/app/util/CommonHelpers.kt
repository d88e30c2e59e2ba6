package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.customview.poolingcontainer.removePoolingContainerListener

object CommonHelpers {
    fun formatValue(value: Double) = support.formatNumber(value)

    /** Draws the drawable resource [source] into a new width x height bitmap; null when it can't be had. */
    fun loadBitmap(context: Context, source: Int, width: Int, height: Int): Bitmap? = runCatching {
        val drawable = context.getDrawable(source)!!
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        bitmap
    }.getOrNull()

    /** The pooling-container listeners of [view]: `.a.remove(listener)` takes one off. */
    fun poolingContainerHolder(view: android.view.View) = PoolingListeners(view)

    class PoolingListeners(private val view: android.view.View) {
        val a get() = this

        fun remove(listener: Any) =
            view.removePoolingContainerListener(listener as androidx.customview.poolingcontainer.PoolingContainerListener)
    }
}

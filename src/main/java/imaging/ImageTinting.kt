/*
 * Sets an ImageView's tint list and tint mode through ImageViewCompat, as static helpers that Java
 * code can call.
 */
package imaging

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

object ImageTinting {
    @JvmStatic
    fun setTintList(view: ImageView, tint: ColorStateList?) = ImageViewCompat.setImageTintList(view, tint)

    @JvmStatic
    fun setTintMode(view: ImageView, mode: PorterDuff.Mode?) = ImageViewCompat.setImageTintMode(view, mode)
}

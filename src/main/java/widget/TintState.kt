package widget

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.DrawableUtils
import androidx.appcompat.widget.TintInfo

object DrawableTints {
    /** Makes the drawable read its state again, so that a tint set before shows. */
    @JvmStatic
    fun clearTint(drawable: Drawable) {
        val state = drawable.state
        drawable.state = intArrayOf(android.R.attr.state_checked)
        drawable.state = state
    }

    @JvmStatic
    fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = DrawableUtils.parseTintMode(value, defaultMode)
}

object TintApplier {
    /** Tints the drawable with the tint's colour for the given state, or clears its tint. */
    @JvmStatic
    fun applyTint(drawable: Drawable, tint: TintInfo, state: IntArray) {
        if (drawable.mutate() !== drawable) return
        val list = if (tint.mHasTintList) tint.mTintList else null
        val mode = if (tint.mHasTintMode) tint.mTintMode else PorterDuff.Mode.SRC_IN
        drawable.colorFilter = if (list == null || mode == null) null else PorterDuffColorFilter(list.getColorForState(state, Color.TRANSPARENT), mode)
    }
}

/*
 * Obtains a view's styled attributes as AppCompat's TintTypedArray through a static entry point,
 * and exposes the TypedArray it wraps.
 */
package styling

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.TintTypedArray

object StyledAttributes {
    @JvmStatic
    fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int): TintTypedArray =
        TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes)
}

val TintTypedArray.typedArray get() = wrappedTypeArray

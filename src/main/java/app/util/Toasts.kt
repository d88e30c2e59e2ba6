/*
 * Shows a Toast of the given text and duration in one call.
 */
package app.util

import android.content.Context
import android.widget.Toast

object Toasts {
    fun show(duration: Int, context: Context, text: String) = Toast.makeText(context, text, duration).show()
}

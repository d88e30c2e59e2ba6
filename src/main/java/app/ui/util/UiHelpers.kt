package app.ui.util

import android.content.Context

object UiHelpers {
    fun showToast(duration: Int, context: Context, message: String) = app.maputil.showToast(duration, context, message)
}

package app.ui2

import android.database.Cursor
import android.view.Window
import androidx.core.view.WindowCompat

object b_2 {
    @JvmStatic
    fun Q(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    @JvmStatic
    fun C(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}

package insets

import android.view.View
import android.view.Window
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/** The window's system bars: [applyAppearance] gives a light status bar dark icons. */
class InsetsControllerBase(private val window: Window) {
    fun applyAppearance() {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            ColorUtils.calculateLuminance(window.statusBarColor) > 0.5
    }
}

typealias InsetsControllerApi26 = InsetsControllerBase

typealias InsetsControllerApi30 = InsetsControllerBase

/** The view whose window the controller steers. */
class ViewLink(val kind: Int, var view: View)

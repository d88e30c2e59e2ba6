package D0

import android.content.pm.PackageManager

object b_2 {
    fun b(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)
}

typealias o_2 = androidx.compose.ui.text.input.ImeOptions

typealias x_2 = androidx.compose.ui.text.input.TextInputService

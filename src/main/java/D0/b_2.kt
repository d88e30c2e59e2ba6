package D0

import android.content.pm.PackageManager

object b_2 {
    fun b(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)
}

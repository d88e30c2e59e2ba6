package T0

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

object a_2 {
    fun b(packageInfo: PackageInfo): Long = PackageInfoCompat.getLongVersionCode(packageInfo)
}

package i0

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object c_2 {
    /** The Android context that Koin was started with. */
    @JvmStatic
    fun s(scope: Scope) = scope.androidContext()
}

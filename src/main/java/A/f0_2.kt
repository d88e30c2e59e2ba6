package A

import android.app.Activity
import androidx.core.splashscreen.SplashScreen

/**
 * Several roles share this class, as in the compiled program; [e] picks the role and [h] is what
 * it was built with. Made from an Activity, it is the splash screen of devices older than SDK 31
 * (b1.c_2 is the SDK 31 one).
 */
open class f0_2(val e: Int, val h: Any?) {
    constructor(activity: Activity) : this(-1, activity)

    /** Installs the splash screen on the activity it was made with. */
    fun k() {
        SplashScreen.installSplashScreen(h as Activity)
    }
}

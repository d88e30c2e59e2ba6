package b1

import A.f0_2
import android.app.Activity

/** The splash screen of SDK 31 and newer; installing goes through the same library call. */
class c_2(activity: Activity) : f0_2(activity)

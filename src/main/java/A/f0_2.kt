package A

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import billing.BillingRepository
import billing.Connected
import billing.ErrorState
import billing.InitRestoreLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Several roles share this class, as in the compiled program; [e] picks the role and [h] is what
 * it was built with. Made from an Activity, it is the splash screen of devices older than SDK 31
 * (b1.c_2 is the SDK 31 one).
 */
open class f0_2(val e: Int, val h: Any?) {
    constructor(activity: Activity) : this(-1, activity)

    /** Installs the splash screen on the activity it was made with. */
    fun k() {
        with(SplashScreen) { (h as Activity).installSplashScreen() }
    }

    // Billing role (e == 19, h = the BillingRepository): the setup listener of startConnection.

    /** Setup finished: connected, then purchases are restored; else the connection is in error. */
    fun l(result: M1.e_2) {
        val repository = h as BillingRepository
        if (result.b == 0) {
            repository._connectionState.value = Connected
            CoroutineScope(Dispatchers.IO).launch { InitRestoreLambda(repository)() }
        } else {
            repository._connectionState.value = ErrorState(result.c)
        }
    }

    // Drag and drop role (app.dragdrop): the DragAndDropEvent, h_2 being the android DragEvent.

    val h_2: Any?
        get() = h
}

package C1

import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport
import com.google.android.gms.internal.play_billing.O0_2

/** Sends billing log events through the transport [a], unless building it failed ([b]). */
class p_2 {
    @JvmField var a: Transport<O0_2>? = null
    @JvmField var b = false

    fun a(event: O0_2) {
        if (b) return
        a?.send(Event.ofData(event))
    }
}

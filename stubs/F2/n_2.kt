/* Stand-in for Play Billing's request timeouts (the Play Store is a host these machines lack; see M1/Billing.kt). */
package F2

import M1.u_2

/**
 * Answers a timed-out request ([kind] 4 purchases, 5 product details, 7 acknowledge) with a timeout; kind 9 (the
 * compiled program merged it here) hands a requested font to its callback.
 */
class n_2(private val kind: Int, private val client: Any, private val listener: Any?) : Runnable {
    override fun run() {
        when (kind) {
            9 -> (client as app.ui.TaskCallback).onTypefaceRetrieved(listener as android.graphics.Typeface)
            4 -> (listener as M1.b_2).b(u_2.k, emptyList())
            5 -> (listener as M1.b_2).a(u_2.k, emptyList())
            else -> (listener as C3.E).c(u_2.k)
        }
    }
}

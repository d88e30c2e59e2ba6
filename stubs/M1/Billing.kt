/*
 * Stand-in for the Play Billing library's client internals that billing.BillingRepository inlines: the Play Store
 * is a host these machines lack. The client a_2 is a small in-process store. It needs no service binding, so it is
 * ready once built; it sells the one subscription product with two offers; it holds no purchase (unpaid) until a
 * test's own call to [a_2.purchase] sets one; and it answers every request with [a_2.error] once a test sets it. A
 * purchase flow is kept in [a_2.flow] and ends not bought (user cancelled): it never grants a purchase.
 */
package M1

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.A0_2
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import kotlinx.coroutines.CompletableDeferred

/**
 * The billing client. [a]: 0 disconnected, 1 connecting, 2 connected, 3 closed; [b] the library version; [e] the app
 * context; [h] the service connection; [l] and [p]: acknowledging and product queries are supported.
 */
class a_2(val e: Context, private val listener: S.g_2) {
    var a = 2
    val b = "7.1.1"
    lateinit var h: ServiceConnection
    val l = true
    val p = true
    var error: e_2? = null
    val purchases = mutableListOf<Purchase>()
    val products = listOf(
        ProductDetails(
            "mapcircle.subscription.pro_version",
            listOf(offer("P1M", 1_990_000, "€1.99"), offer("P1Y", 14_990_000, "€14.99")),
        )
    )

    /** The last purchase flow launched: the product and the offer's token. */
    var flow: Pair<ProductDetails, String>? = null

    private fun offer(period: String, micros: Long, price: String) = ProductDetails.SubscriptionOfferDetails(
        period,
        ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(price, micros, period)))
    )

    fun a() = a == 2

    fun b() = Handler(Looper.getMainLooper())

    fun d() = u_2.j

    /** Runs [task] at once: the in-process store answers before any timeout. */
    fun e(task: Callable<*>, timeout: Long, onTimeout: Runnable, handler: Handler): Future<*>? =
        FutureTask(task).also { it.run(); it.get() }

    fun f(event: A0_2) = Log.w("BillingClient", event.toString())

    fun g(event: A0_2) = Log.d("BillingClient", event.toString())

    /** The store's purchase flow from [activity]: kept, and ended unpaid (user cancelled, nothing bought). */
    fun launchBillingFlow(activity: Activity, product: ProductDetails, offerToken: String) {
        flow = product to offerToken
        listener.onPurchasesUpdated(e_2(1, "User canceled."), null)
    }

    /** A purchase made in the store: kept, and reported to the purchases listener. */
    fun purchase(purchase: Purchase) {
        purchases += purchase
        listener.onPurchasesUpdated(u_2.i, listOf(purchase))
    }
}

/** BillingResult: [b] the response code, [c] the debug message. */
data class e_2(val b: Int, val c: String) {
    val responseCode get() = b
}

/** The results the client gives. */
object u_2 {
    val b = e_2(-2, "Acknowledging purchases is not supported.")
    val c = e_2(3, "Billing service unavailable on device.")
    val d = e_2(5, "Client is already in the process of connecting to billing service.")
    val e = e_2(5, "Product type must not be empty.")
    val g = e_2(5, "Invalid purchase token.")
    val i = e_2(0, "")
    val j = e_2(-1, "Service connection is disconnected.")
    val k = e_2(-3, "Timeout communicating with service.")
    val o = e_2(-2, "Feature is not supported.")
}

/** Log events: [a] an error with its reason, [b] a success. */
object s_2 {
    fun a(reason: Int, apiType: Int, result: e_2) = A0_2(reason, apiType, result)

    fun b(apiType: Int) = A0_2(0, apiType, u_2.i)
}

/** Completes the deferred [a] with the answer: [b] to a purchases query, [a] to a product query. */
class b_2 {
    lateinit var a: CompletableDeferred<*>

    @Suppress("UNCHECKED_CAST")
    fun b(result: e_2, purchases: List<Purchase>) {
        (a as CompletableDeferred<k_2>).complete(k_2(result, purchases))
    }

    @Suppress("UNCHECKED_CAST")
    fun a(result: e_2, details: List<ProductDetails>) {
        (a as CompletableDeferred<j_2>).complete(j_2(result, details))
    }
}

/** The purchases that a query found. */
class k_2(val a: e_2, val b: List<Purchase>)

/** The products that a query found. */
class j_2(val billingResult: e_2, val offers: List<ProductDetails>?)

/** A product asked for: id and type. */
class m_2(builder: A.Y0_2) {
    val a = builder.h
    val b = builder.i
}

/** Query parameters: the products asked for. */
class l_2 {
    var a: List<m_2> = emptyList()
}

/** A request to the store ([kind] 3 acknowledge, 0 product details, else the subscriptions owned). */
class n_2(private val client: a_2, private val params: Any?, private val listener: Any, private val kind: Int) :
    Callable<Unit> {
    constructor(client: a_2, listener: b_2) : this(client, null, listener, 9)

    override fun call() {
        val result = client.error ?: u_2.i
        val ok = result.b == 0
        when (kind) {
            3 -> {
                val purchase = client.purchases.find { it.c.optString("purchaseToken") == (params as D2.a_2).h }
                if (ok) purchase?.c?.put("acknowledged", true)
                (listener as C3.E).c(if (ok && purchase == null) u_2.g else result)
            }
            0 -> {
                val ids = (params as l_2).a.map { it.a }
                (listener as b_2).a(result, if (ok) client.products.filter { it.productId in ids } else emptyList())
            }
            else -> (listener as b_2).b(result, if (ok) client.purchases.toList() else emptyList())
        }
    }
}

/** The connection to the store's service; the stand-in needs none, as its client is ready when built. */
class r_2(private val client: a_2, private val listener: A.f0_2) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        client.a = 2
        listener.l(u_2.i)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        client.a = 0
    }
}

/** What logs the billing client's events (app/ui/StateHolder kind 11). */
interface t_2

/** A pricing phase of an offer (DelegatingContent kind 1). */
typealias h = com.android.billingclient.api.ProductDetails.PricingPhase

/*
 * Keeps Compose-observable purchase and connection state and drives the client stored in `client`
 * to connect, restore purchases, acknowledge them and query subscription details.
 * `restorePurchases` only proceeds when the connection state is Connected; otherwise it falls back
 * to `startConnection`. Requests that answer through callbacks are bridged into coroutines: a
 * listener holds a `CompletableDeferred`, each early-failure branch passes its result to that
 * listener, and the caller awaits the deferred. Each restored purchase goes through
 * `processPurchase`, which either marks it Purchased or sends an acknowledgement request on the IO
 * dispatcher.
 */
package billing

import M1.u_2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.A0_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.ConnectionState

class BillingRepository(val context: Context) {

    /**
     * Starts as Idle, moves to Restoring during a restore, then ends as ErrorResult, Purchased or
     * NotSubscribed.
     */
    val _purchaseState = mutableStateOf<PurchaseState>(Idle)
    val _connectionState = mutableStateOf<ConnectionState>(Disconnected)

    /**
     * Must be assigned before `startConnection`, `restorePurchases` or `queryProductDetails` reads
     * it, because reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var client: M1.a_2
    var connected = false

    val purchasesUpdatedListener = S.g_2(3, this)

    suspend fun restorePurchases() {
        _purchaseState.value = Restoring

        // When not connected, this call restores nothing: the state returns to Idle and a
        // connection is started, so the restore has to be called again later.
        if (_connectionState.value != Connected) {
            _purchaseState.value = Idle
            startConnection()
            return
        }

        val billingClient = client
        // The listener carries this deferred, and every branch below hands its outcome to the
        // listener before the coroutine suspends on await.
        val deferred = CompletableDeferred<M1.k_2>()
        val listener = M1.b_2()
        listener.a = deferred
        if (!billingClient.a()) {
            val result = u_2.j
            billingClient.f(M1.s_2.a(2, 9, result))
            listener.b(result, com.google.android.gms.internal.play_billing.h.k)
        } else if (TextUtils.isEmpty("subs")) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid product type.")
            val result = u_2.e
            billingClient.f(M1.s_2.a(50, 9, result))
            listener.b(result, com.google.android.gms.internal.play_billing.h.k)
        } else if (billingClient.e(M1.n_2(billingClient, listener), 30000L, F2.n_2(4, billingClient, listener), billingClient.b()) == null) {
            // The request could not be scheduled
            val result = billingClient.d()
            billingClient.f(M1.s_2.a(25, 9, result))
            listener.b(result, com.google.android.gms.internal.play_billing.h.k)
        }
        val purchases = deferred.await()

        val billingResult = purchases.a
        // Any nonzero response code ends the restore, using the result's message as the
        // ErrorResult text.
        if (billingResult.b != 0) {
            _purchaseState.value = ErrorResult(billingResult.c)
            return
        }

        _purchaseState.value = Restoring
        // Purchases are handled one at a time because `processPurchase` suspends, and any of them
        // may switch the state to Purchased.
        for (purchase in purchases.b) {
            processPurchase(purchase)
        }

        // Still Restoring means no purchase set a state: with zero purchases the loop is skipped
        // and the result is NotSubscribed.
        if (_purchaseState.value == Restoring) {
            _purchaseState.value = NotSubscribed
        }
    }

    fun startConnection() {
        // Both checks make repeated calls return without binding again while a connection exists
        // or is pending.
        if (_connectionState.value == Connected) return
        if (_connectionState.value == Connecting) return

        val billingClient = client
        val setupListener = A.f0_2(19, this)
        // The client already reports a valid connection, so the setup listener is told at once and
        // no bind is attempted.
        if (billingClient.a()) {
            com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
            billingClient.g(M1.s_2.b(6))
            setupListener.l(u_2.i)
            return
        }

        // errorCode starts at 1 and each failure overwrites it: no matching service gives 41, a
        // refused bind gives 39, a wrong package or a null name gives 40, and a null serviceInfo
        // keeps 1.
        var errorCode = 1
        val result: M1.e_2
        val logEvent: A0_2
        // Field a picks the path, as the log messages describe: 1 means a connect is under way, 3
        // means the client is closed, and any other value starts a bind.
        if (billingClient.a == 1) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
            result = u_2.d
            logEvent = M1.s_2.a(37, 6, result)
        } else if (billingClient.a != 3) {
            // Set before binding, so a concurrent call takes the in-progress branch above.
            billingClient.a = 1
            com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Starting in-app billing setup.")
            // The connection object receives setupListener, which is why a successful bind returns
            // without calling the listener here.
            billingClient.h = M1.r_2(billingClient, setupListener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // The intent is limited to com.android.vending, and only the first resolved service is
            // used.
            val services: List<ResolveInfo>? = billingClient.e.packageManager.queryIntentServices(intent, 0)
            if (services != null && services.isNotEmpty()) {
                val serviceInfo: ServiceInfo? = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        // The copy gets an explicit component so that the bind targets exactly the
                        // service that was checked.
                        val bindIntent = Intent(intent)
                        bindIntent.component = component
                        bindIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                        // Flag 1 is Context.BIND_AUTO_CREATE.
                        if (billingClient.e.bindService(bindIntent, billingClient.h, 1)) {
                            com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Service was bonded successfully.")
                            return
                        }
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Connection to Billing service is blocked.")
                        errorCode = 39
                    } else {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "The device doesn't have valid Play Store.")
                        errorCode = 40
                    }
                }
            } else {
                errorCode = 41
            }
            // A failed bind resets a to 0, so a later call can retry instead of being treated as
            // still connecting.
            billingClient.a = 0
            com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Billing service unavailable on device.")
            result = u_2.c
            logEvent = M1.s_2.a(errorCode, 6, result)
        } else {
            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            result = u_2.j
            logEvent = M1.s_2.a(38, 6, result)
        }
        // Every path that does not return logs its event and reports the failure result to the
        // setup listener.
        billingClient.f(logEvent)
        setupListener.l(result)
    }

    suspend fun processPurchase(purchase: Purchase) {
        // A missing acknowledged field counts as acknowledged, so that purchase is reported
        // without a request. The plan comes from the first element of `purchase.a()`, and
        // `first()` throws on an empty list.
        if (purchase.c.optBoolean("acknowledged", true)) {
            val productId = purchase.a().first()
            _purchaseState.value = Purchased(SubscriptionPlan.fromProductId(productId))
            return
        }

        val json = purchase.c
        // Prefers token, then purchaseToken, and otherwise an empty string. An empty token reaches
        // the isEmpty branch below and is reported to the listener as an error.
        val token = json.optString("token", json.optString("purchaseToken"))
            ?: throw IllegalArgumentException("Purchase token must be set")
        val params = D2.a_2()
        params.h = token

        // Nothing awaits the listener here, so this returns once the request has been handed off
        // or rejected.
        withContext(Dispatchers.IO) {
            val billingClient = client
            val listener = C3.E(1, this@BillingRepository, purchase)
            if (!billingClient.a()) {
                val result = u_2.j
                billingClient.f(M1.s_2.a(2, 3, result))
                listener.c(result)
            } else if (TextUtils.isEmpty(params.h)) {
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid purchase token.")
                val result = u_2.g
                billingClient.f(M1.s_2.a(26, 3, result))
                listener.c(result)
            } else if (!billingClient.l) {
                val result = u_2.b
                billingClient.f(M1.s_2.a(27, 3, result))
                listener.c(result)
            } else if (billingClient.e(M1.n_2(billingClient, params, listener, 3), 30000L, F2.n_2(7, billingClient, listener), billingClient.b()) == null) {
                val result = billingClient.d()
                billingClient.f(M1.s_2.a(25, 3, result))
                listener.c(result)
            }
        }
    }

    suspend fun queryProductDetails(): M1.j_2 {
        // Builds a request for one subscription product only, so neither the emptiness check nor
        // the same-type check below can throw.
        val productBuilder = A.Y0_2(10, false)
        productBuilder.h = "mapcircle.subscription.pro_version"
        productBuilder.i = "subs"
        val productList = listOf(M1.m_2(productBuilder))
        val params = M1.l_2()
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (product in productList) {
            // play_pass_subs is left out of the distinct-type count, so it may be mixed with one
            // other type.
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        params.a = com.google.android.gms.internal.play_billing.e_2.l(productList)

        return withContext(Dispatchers.IO) {
            val billingClient = client
            // Fresh request params are built on the IO thread, carrying the same product list.
            val requestParams = M1.l_2()
            requestParams.a = params.a
            val deferred = CompletableDeferred<M1.j_2>()
            val listener = M1.b_2()
            listener.a = deferred
            if (!billingClient.a()) {
                val result = u_2.j
                billingClient.f(M1.s_2.a(2, 7, result))
                listener.a(result, ArrayList())
            } else if (!billingClient.p) {
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Querying product details is not supported.")
                val result = u_2.o
                billingClient.f(M1.s_2.a(20, 7, result))
                listener.a(result, ArrayList())
            } else if (billingClient.e(M1.n_2(billingClient, requestParams, listener, 0), 30000L, F2.n_2(5, billingClient, listener), billingClient.b()) == null) {
                val result = billingClient.d()
                billingClient.f(M1.s_2.a(25, 7, result))
                listener.a(result, ArrayList())
            }
            // Suspends until the deferred completes. Failure branches pass their result along with
            // an empty list.
            deferred.await()
        }
    }

}

/*
 * Runs BillingRepository over an in-process billing client, checking connection, restore,
 * acknowledgement, product queries and error results. At construction the repository's client is
 * replaced by one built with the repository's own purchasesUpdatedListener, so purchases fed
 * through client.purchase reach it. Purchase outcomes can arrive after startConnection returns, so
 * awaitPurchaseState polls _purchaseState, while the connection state is read at once.
 */
package billing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingRepositoryTest {
    private val repository = BillingRepository(ApplicationProvider.getApplicationContext()).apply {
        // Built as app.main.ui.InsetsCheckLambda builds it.
        client = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
    }

    /**
     * Polls every 10 ms until the state matches or 5000 ms pass, then asserts once, so a timeout
     * fails showing the last state instead of hanging.
     */
    private fun awaitPurchaseState(expected: PurchaseState) {
        val end = System.currentTimeMillis() + 5000
        while (repository._purchaseState.value != expected && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(expected, repository._purchaseState.value)
    }

    @Test
    fun unpaidStoreConnectsRestoresNothingAndOffersThePlans() {
        repository.startConnection()
        assertEquals(Connected, repository._connectionState.value)
        awaitPurchaseState(NotSubscribed)

        val result = runBlocking { repository.queryProductDetails() }
        assertEquals(0, result.billingResult.responseCode)
        val offers = result.offers!!.single().subscriptionOfferDetails!!
        // The single product carries two offers, monthly then yearly, each read from its first
        // pricing phase.
        assertEquals(listOf("P1M", "P1Y"), offers.map { it.pricingPhases.pricingPhaseList.first().billingPeriod })
    }

    @Test
    fun unacknowledgedPurchaseIsAcknowledgedAndRestoredAsPurchased() {
        repository.startConnection()
        awaitPurchaseState(NotSubscribed)
        // Unacknowledged when fed in. The repository is expected to acknowledge it, and the client
        // then sets acknowledged to true in the purchase's JSON.
        val purchase = Purchase(
            """{"productId":"mapcircle.subscription.pro_version","purchaseToken":"token-1","acknowledged":false}"""
        )
        repository.client.purchase(purchase)

        awaitPurchaseState(Purchased(SubscriptionPlan.PRO_VERSION))
        assertTrue(purchase.c.getBoolean("acknowledged"))
        // Resetting to Idle makes the next check show that restorePurchases itself finds the
        // purchase again.
        repository._purchaseState.value = Idle
        runBlocking { repository.restorePurchases() }
        assertEquals(Purchased(SubscriptionPlan.PRO_VERSION), repository._purchaseState.value)
    }

    @Test
    fun storeErrorsGiveErrorStates() {
        repository.client.a = 0 // no Play Store service to bind to here
        repository.startConnection()
        assertTrue(repository._connectionState.value is ErrorState)

        // State 2 is connected again. With error set, every request answers with code 6 and that
        // message, which the purchase state and the product query must pass on.
        repository.client.a = 2
        repository.client.error = M1.e_2(6, "Fatal error during the API action.")
        repository.startConnection()
        awaitPurchaseState(ErrorResult("Fatal error during the API action."))
        assertEquals(6, runBlocking { repository.queryProductDetails() }.billingResult.responseCode)
    }
}

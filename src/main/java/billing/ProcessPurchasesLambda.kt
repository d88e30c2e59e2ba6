package billing

import com.android.billingclient.api.Purchase

/**
 * Callable that passes each purchase, in list order, to `processPurchase`, waiting for each call
 * to finish before starting the next.
 */
class ProcessPurchasesLambda(private val purchases: List<Purchase>, private val repository: BillingRepository) {
    suspend operator fun invoke() {
        purchases.forEach { purchase -> repository.processPurchase(purchase) }
    }
}

package C3

import billing.BillingRepository
import billing.ErrorResult
import billing.Purchased
import billing.SubscriptionPlan
import com.android.billingclient.api.Purchase

/** Merged listener class; [kind] 1 is the acknowledge listener of [repository] for [purchase]. */
class E(private val kind: Int, private val repository: BillingRepository, private val purchase: Purchase) {
    fun c(result: M1.e_2) {
        repository._purchaseState.value =
            if (result.b == 0) Purchased(SubscriptionPlan.fromProductId(purchase.a().first())) else ErrorResult(result.c)
    }
}

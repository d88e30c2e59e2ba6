package S

import billing.BillingRepository
import billing.ProcessPurchasesLambda
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Merged listener class; [kind] 3 is the purchases-updated listener of [repository]: the purchases that the store
 * reports are processed (acknowledged) off the main thread.
 */
class g_2(private val kind: Int, private val repository: BillingRepository) {
    fun onPurchasesUpdated(result: M1.e_2, purchases: List<Purchase>?) {
        if (result.b == 0 && purchases != null) {
            CoroutineScope(Dispatchers.IO).launch { ProcessPurchasesLambda(purchases, repository)() }
        }
    }
}

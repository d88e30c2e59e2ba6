package billing

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function over a coroutine scope that ignores the scope and restores purchases.
 */
class ReinitializeLambda(private val repository: BillingRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.restorePurchases()
    }
}

/*
 * Callable wrapper whose invocation runs a purchase restore on the repository.
 */
package billing

class InitRestoreLambda(private val repository: BillingRepository) {
    suspend operator fun invoke() {
        repository.restorePurchases()
    }
}

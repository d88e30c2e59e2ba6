package billing

class ReinitializeLambda(private val repository: BillingRepository) {
    suspend operator fun invoke() {
        repository.restorePurchases()
    }
}

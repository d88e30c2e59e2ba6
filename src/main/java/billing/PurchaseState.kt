package billing

/** What the store says of the pro subscription; ErrorResult is the failed answer. */
sealed class PurchaseState

object Idle : PurchaseState()

object Restoring : PurchaseState()

object NotSubscribed : PurchaseState()

data class Purchased(val plan: SubscriptionPlan) : PurchaseState()

/** The subscription products on sale; each knows its store product id. */
enum class SubscriptionPlan(val productId: String) {
    PRO_VERSION("mapcircle.subscription.pro_version");

    companion object {
        fun fromProductId(productId: String): SubscriptionPlan = entries.first { it.productId == productId }
    }
}

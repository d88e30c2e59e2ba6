package app.subscription.ui

/**
 * subscriptionDetails is cleared on a failed query; subscriptionOffers changes only on success.
 */
data class UIProVersion(
    val selectedSubscriptionIndex: Int,
    val subscriptionDetails: SubscriptionDetails?,
    val subscriptionOffers: List<SubscriptionDetails>?,
    val loadingState: LoadingState,
)

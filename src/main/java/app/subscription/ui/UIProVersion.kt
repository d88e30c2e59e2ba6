/*
 * Immutable screen state that LoadOffersLambda replaces through copy; details and offers stay null
 * until a successful load.
 */
package app.subscription.ui

import com.android.billingclient.api.ProductDetails

data class UIProVersion(
    val selectedSubscriptionIndex: Int,
    val subscriptionDetails: ProductDetails?,
    val subscriptionOffers: List<ProductDetails.SubscriptionOfferDetails>?,
    val loadingState: LoadingState,
)

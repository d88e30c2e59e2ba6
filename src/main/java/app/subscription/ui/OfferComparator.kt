package app.subscription.ui

import com.android.billingclient.api.ProductDetails

/** Orders offers by the billing period of their first pricing phase, shortest first; unknown periods come first. */
class OfferComparator : Comparator<ProductDetails.SubscriptionOfferDetails> {
    private val periods = listOf("P1W", "P1M", "P3M", "P6M", "P1Y")

    private fun index(offer: ProductDetails.SubscriptionOfferDetails) =
        periods.indexOf(offer.pricingPhases.pricingPhaseList.firstOrNull()?.billingPeriod)

    override fun compare(a: ProductDetails.SubscriptionOfferDetails, b: ProductDetails.SubscriptionOfferDetails) =
        index(a).compareTo(index(b))
}

package app.subscription.ui

import app.input.getBillingPeriodIndex
import com.android.billingclient.api.ProductDetails

/** Orders offers by the billing period of their first pricing phase, shortest first; unknown periods come first. */
class OfferComparator : Comparator<ProductDetails.SubscriptionOfferDetails> {
    override fun compare(a: ProductDetails.SubscriptionOfferDetails, b: ProductDetails.SubscriptionOfferDetails) =
        a.getBillingPeriodIndex().compareTo(b.getBillingPeriodIndex())
}

package format

import android.content.Context
import app.input.getBillingPeriodLabel
import com.android.billingclient.api.ProductDetails

object Formatters {
    /** The offer's price, as its last pricing phase charges it. */
    fun formatTitle(offer: ProductDetails.SubscriptionOfferDetails) = offer.pricingPhases.pricingPhaseList.last().formattedPrice

    /** The offer's billing period, in words. */
    fun formatDetail(offer: ProductDetails.SubscriptionOfferDetails, context: Context) =
        offer.getBillingPeriodLabel(context)
}

/*
 * Stand-in for Play Billing's public classes (the Play Store is a host these machines lack): the builder of the
 * stand-in client M1.a_2, a purchase read from its JSON, and product details with their offers.
 */
package com.android.billingclient.api

import android.content.Context
import org.json.JSONObject

object BillingClient {
    fun newBuilder(context: Context) = Builder(context)

    class Builder(private val context: Context) {
        private lateinit var listener: S.g_2

        fun setListener(listener: S.g_2) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = M1.a_2(context, listener)
    }
}

/** A purchase: [c] its JSON (productId, purchaseToken, acknowledged). */
class Purchase(json: String) {
    val c = JSONObject(json)

    /** The products bought. */
    fun a() = listOf(c.getString("productId"))
}

class ProductDetails(val productId: String, val subscriptionOfferDetails: List<SubscriptionOfferDetails>?) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val formattedPrice: String, val priceAmountMicros: Long, val billingPeriod: String)
}

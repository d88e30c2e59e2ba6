package app.subscription.ui

import com.android.billingclient.api.ProductDetails

/** The subscription product; its offers are [offerItems]. */
typealias SubscriptionDetails = ProductDetails

val SubscriptionDetails.offerItems get() = subscriptionOfferDetails

typealias ListScope = androidx.compose.foundation.lazy.LazyListScope

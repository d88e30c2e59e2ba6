/*
 * Exposes a product's subscription offer details, unchanged, as offerItems.
 */
package app.subscription.ui

import com.android.billingclient.api.ProductDetails

val ProductDetails.offerItems get() = subscriptionOfferDetails

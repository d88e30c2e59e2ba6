/*
 * Billing action that bundles an activity, a product and a token string for a subscription
 * request.
 */
package app.subscription.ui

import android.app.Activity
import com.android.billingclient.api.ProductDetails

data class SubscribeToOffer(
    val activity: Activity,
    val subscription: ProductDetails,
    val token: String,
) : BillingAction() {
}

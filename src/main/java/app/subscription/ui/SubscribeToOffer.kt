package app.subscription.ui

import android.app.Activity

/**
 * Billing action pairing the chosen subscription with an activity and token.
 */
data class SubscribeToOffer(
    val activity: Activity,
    val subscription: SubscriptionDetails,
    val token: String,
) : BillingAction() {
}

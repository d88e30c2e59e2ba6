package app.subscription.ui

/** What the user asks of the store from the pro-version screen. */
sealed class BillingAction

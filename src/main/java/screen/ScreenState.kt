package screen

import app.subscription.ui.MigrationContinuation

/** The offers; null while the store has not answered. */
val MigrationContinuation.items get() = state.value.subscriptionOffers

package screen

import app.subscription.ui.ProVersionViewModel

/** The offers; null while the store has not answered. */
val ProVersionViewModel.items get() = state.value.subscriptionOffers

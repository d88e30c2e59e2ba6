package screen

/** The pro screen's view model, as its offer section reads it. */
typealias ScreenState = app.subscription.ui.MigrationContinuation

/** The offers; null while the store has not answered. */
val ScreenState.items get() = state.value.subscriptionOffers

/*
 * Loads subscription products into the view model's state. It marks the state as loading, queries
 * the repository, and then stores one of two outcomes. On failure it stores an error state. On
 * success it stores the first product, its offers sorted by OfferComparator, and a selection reset
 * to index zero.
 */
package app.subscription.ui

import kotlinx.coroutines.flow.update

class LoadOffersLambda(private val viewModel: ProVersionViewModel) {
    suspend operator fun invoke() {
        // This is set before the suspending query, so the screen shows the pending request while
        // it runs.
        viewModel.state.update { it.copy(loadingState = LoadingState.LOADING) }

        val r = viewModel.repository.queryProductDetails()

        // A non-zero response code means the query failed
        if (r.billingResult.responseCode != 0) {
            viewModel.state.update { it.copy(subscriptionDetails = null, loadingState = LoadingState.ERROR) }
            return
        }

        if (!r.offers.isNullOrEmpty()) {
            val details = r.offers.firstOrNull()
            val offers = details?.offerItems

            // A first product that has no offer items is treated as an error rather than as an
            // empty result.
            if (details != null && offers != null) {
                viewModel.state.update {
                    it.copy(
                        selectedSubscriptionIndex = 0,
                        subscriptionDetails = details,
                        subscriptionOffers = offers.sortedWith(OfferComparator()),
                        loadingState = LoadingState.LOADED
                    )
                }
            } else {
                viewModel.state.update { it.copy(loadingState = LoadingState.ERROR) }
            }
        }
    }
}

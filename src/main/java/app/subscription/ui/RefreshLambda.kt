/*
 * Invoking this only calls the repository's restorePurchases and leaves the view state untouched.
 */
package app.subscription.ui

class RefreshLambda(private val viewModel: ProVersionViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.restorePurchases()
    }
}

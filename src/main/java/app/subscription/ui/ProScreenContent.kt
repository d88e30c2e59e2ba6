/*
 * Composable that passes every argument unchanged to detailScreen, in the same order, so the
 * selection, product, offers, pricing value, loading state and subscribe callback all come from
 * the caller.
 */
package app.subscription.ui

import androidx.compose.runtime.Composable
import app.ui.util2.detailScreen
import com.android.billingclient.api.ProductDetails

@Composable
fun ProScreenContent(
    viewModel: ProVersionViewModel,
    selectedIndex: Int,
    subscriptionDetail: ProductDetails,
    offerList: List<*>,
    offerPricingPhaseInfo: Int,
    onSubscribe: () -> Unit,
    loadingState: LoadingState,
) {
    detailScreen(
        viewModel,
        selectedIndex,
        subscriptionDetail,
        offerList,
        offerPricingPhaseInfo,
        onSubscribe,
        loadingState,
    )
}

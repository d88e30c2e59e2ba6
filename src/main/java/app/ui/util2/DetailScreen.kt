/*
 * Shows the pro subscription offers. Only the SubscriptionOfferDetails in offerList are kept,
 * sorted by OfferComparator, and each becomes one selectable row. Until loadingState is LOADED,
 * offersStatus shows a spinner or the store's error text in their place. The caller owns the
 * selection: selectedIndex comes in, and a tap reports its row's index to the view model through
 * ActionLambda.
 */
package app.ui.util2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.subscription.ui.LoadingState
import app.subscription.ui.ProVersionViewModel
import app.subscription.ui.OfferComparator
import app.ui.compose.ActionLambda
import app.input.getBillingPeriodLabel
import com.android.billingclient.api.ProductDetails
import com.telvano.mapcircleapp.R

/** The offers of [subscriptionDetail], shortest period first, each with the price and period of its pricing phase
 * [offerPricingPhaseInfo]; choosing one selects it in [viewModel]; the button subscribes to the selected one. */
@Composable
fun detailScreen(
    viewModel: ProVersionViewModel,
    selectedIndex: Int,
    subscriptionDetail: ProductDetails,
    offerList: List<*>,
    offerPricingPhaseInfo: Int,
    onSubscribe: () -> Unit,
    loadingState: LoadingState,
) {
    // Row indices refer to this sorted list, not to offerList, so selectedIndex must index the
    // sorted order.
    val offers = offerList.filterIsInstance<ProductDetails.SubscriptionOfferDetails>().sortedWith(OfferComparator())
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.pro_offer), style = MaterialTheme.typography.titleLarge)
        // Returning from the Column lambda skips the rows and the button, so nothing can be
        // subscribed before loading ends.
        if (loadingState != LoadingState.LOADED) return@Column offersStatus(loadingState)
        offers.forEachIndexed { index, offer ->
            val phase = offer.pricingPhases.pricingPhaseList[offerPricingPhaseInfo]
            // The whole row is the tap target, and ActionLambda gets this row's index.
            Row(
                Modifier.fillMaxWidth().selectable(index == selectedIndex) { ActionLambda(index, 3, viewModel)() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With a null onClick the radio only mirrors the state, and taps go to the row's
                // selectable.
                RadioButton(index == selectedIndex, null)
                Text("${offer.getBillingPeriodLabel(LocalContext.current)}: ${phase.formattedPrice}")
            }
        }
        // With 3 offers, a selectedIndex of -1 or 3 leaves the button disabled.
        Button(onSubscribe, enabled = selectedIndex in offers.indices) { Text(stringResource(R.string.pro_subscribe)) }
    }
}

/** What shows while the offers load, or when the store answered an error. */
@Composable
fun offersStatus(loadingState: LoadingState) {
    // Every state except ERROR that reaches here shows the spinner.
    if (loadingState == LoadingState.ERROR) Text(stringResource(R.string.pro_offers_error)) else CircularProgressIndicator()
}

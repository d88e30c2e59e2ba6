package chart

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.composeWith
import com.android.billingclient.api.ProductDetails

object ItemViews {
    /**
     * The chosen offer's price beside the reference offer's (the last of the list): the price per billing period of
     * each; [isFirst] marks the first offer chosen.
     */
    fun comparison(chosen: ProductDetails.SubscriptionOfferDetails, reference: ProductDetails.SubscriptionOfferDetails, isFirst: Boolean, modifier: Any?, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            Column {
                val phase = chosen.pricingPhases.pricingPhaseList.last()
                Text("${phase.formattedPrice} / ${phase.billingPeriod}", style = MaterialTheme.typography.titleMedium)
                if (!isFirst && chosen !== reference) {
                    val other = reference.pricingPhases.pricingPhaseList.last()
                    Text("${other.formattedPrice} / ${other.billingPeriod}", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
}

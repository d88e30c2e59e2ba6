package format

import android.content.Context
import app.input.getBillingPeriodLabel
import model.Record

object Formatters {
    /** The offer's price, as its last pricing phase charges it. */
    fun formatTitle(offer: Record) = offer.pricingPhases.pricingPhaseList.last().formattedPrice

    /** The offer's billing period, in words. */
    fun formatDetail(offer: Record, context: Context) =
        offer.getBillingPeriodLabel(context)
}

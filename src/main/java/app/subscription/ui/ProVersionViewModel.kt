/*
 * Keeps the pro-version screen's state in one StateFlow, which starts on offer 0 and LOADING. The
 * offers start loading as soon as the view model is built.
 */
package app.subscription.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** View model of the pro-version screen: the subscription's offers and how far their loading is. */
class ProVersionViewModel(val repository: BillingRepository) : ViewModel(), EventReceiver {
    val state = MutableStateFlow(UIProVersion(0, null, null, LoadingState.LOADING))

    override fun onEvent(event: BillingAction) {
        // Only the selected index changes; copy keeps the offers and the loading stage as they
        // were.
        if (event is IndexEvent) state.update { it.copy(selectedSubscriptionIndex = event.index) }
        if (event is SubscribeToOffer) repository.client.launchBillingFlow(event.activity, event.subscription, event.token)
    }

    init {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { LoadOffersLambda(this@ProVersionViewModel)() }
    }
}

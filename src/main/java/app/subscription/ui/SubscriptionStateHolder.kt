package app.subscription.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

val ProVersionViewModel.items get() = state.value.subscriptionOffers.orEmpty()

/** Makes the offer given the selected one. */
val ProVersionViewModel.onSelect: (Any?) -> Unit
    get() = { offer -> state.update { it.copy(selectedSubscriptionIndex = items.indexOf(offer)) } }

/** Loads the offers again, so the screen shows the store's answer after a choice. */
class UpdateOverlaysLoop(private val holder: ProVersionViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadOffersLambda(holder)()
}

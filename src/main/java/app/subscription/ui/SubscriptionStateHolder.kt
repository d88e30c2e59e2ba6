package app.subscription.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** The pro screen's view model, under the names that app.map.ActionLambda reads. */
typealias SubscriptionStateHolder = MigrationContinuation

val SubscriptionStateHolder.items get() = state.value.subscriptionOffers.orEmpty()

/** Makes the offer given the selected one. */
val SubscriptionStateHolder.onSelect: (Any?) -> Unit
    get() = { offer -> state.update { it.copy(selectedSubscriptionIndex = items.indexOf(offer)) } }

/** Loads the offers again, so the screen shows the store's answer after a choice. */
class UpdateOverlaysLoop(private val holder: SubscriptionStateHolder, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadOffersLambda(holder)()
}

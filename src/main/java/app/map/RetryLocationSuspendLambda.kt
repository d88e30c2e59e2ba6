package app.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The loop stops only when coroutineScope is cancelled. The scope parameter is not used for
 * rescheduling.
 */
class RetryLocationSuspendLambda(
  private val viewModel: MapViewModel,
  private val coroutineScope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
      // The first update runs 10 seconds after launch, not immediately.
      delay(10000L)
      viewModel.updateLocation()
      // Schedules the next run on the same scope, so this repeats every 10 seconds
      coroutineScope.launch(block = RetryLocationSuspendLambda(viewModel, coroutineScope))
  }

}

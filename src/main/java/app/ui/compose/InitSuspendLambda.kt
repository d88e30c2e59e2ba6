/*
 * Checks whether an activity can be found for the given context before touching the data source;
 * the coroutine scope parameter is not read.
 */
package app.ui.compose

import android.content.Context
import app.location.ReviewPrompt
import app.maputil.MapComposeHelpers
import kotlinx.coroutines.CoroutineScope

suspend fun InitSuspendLambda(context: Context, dataSource: ReviewPrompt, scope: CoroutineScope) {
    if (MapComposeHelpers.findActivity(context) != null) {
        dataSource.javaClass
    }
}

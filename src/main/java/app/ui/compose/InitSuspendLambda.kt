package app.ui.compose

import android.content.Context
import app.location.ListViewModel
import app.maputil.MapComposeHelpers
import kotlinx.coroutines.CoroutineScope

suspend fun InitSuspendLambda(context: Context, dataSource: ListViewModel, scope: CoroutineScope) {
    // A null from findActivity skips the body.
    if (MapComposeHelpers.findActivity(context) != null) {
        dataSource.javaClass
    }
}

package app.map

import kotlin.coroutines.Continuation

/** A map effect's body: hands the GoogleMap to [onEvent]. */
class SuspendBlock(private val onEvent: d4.c_2, private val continuation: Continuation<*>?) : d4.f_2 {
    override fun invoke(scope: Any?, map: Any?, continuation: Any?): Any? {
        onEvent(map)
        return Unit
    }
}

/** The marker at the current location: the location icon. */
@Suppress("UNUSED_PARAMETER")
fun ContentLambda(state: app.map.MapViewModel, kind: Int): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    app.compose.composeWith(composer) {
        androidx.compose.material3.Icon(
            androidx.compose.ui.res.painterResource(R.drawable.my_location),
            androidx.compose.ui.res.stringResource(R.string.map_my_location),
        )
    }
}

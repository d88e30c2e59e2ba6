package app.map

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.location.model.FullDataCircle
import app.location.model.MapColorStyle
import app.model.MapStyle
import app.ui.util.ComposeUtils
import com.google.android.gms.maps.CameraUpdate
import com.google.maps.android.compose.CameraPositionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

typealias Circle = FullDataCircle

typealias ObservableState<T> = MutableState<T>

suspend fun CameraPositionState.animateCamera(update: CameraUpdate, durationMs: Int) = animate(update, durationMs)

fun CameraPositionState.cameraPosition() = position

object UnitColors {
    /** The distance label's text. */
    val content: @Composable AnimatedContentScope.(String) -> Unit = { Text(it) }
}

/** The style dock's tint, as ComposeUtils gives it for the same style. */
@Composable
fun mapStyleColor(style: MapColorStyle) = ComposeUtils.getMapStyleColor(MapStyle.entries[style.ordinal])

object MapLambdas {
    /** A failed location request is logged. */
    val loadCallback: (Exception) -> Unit = { MapTransitionLambda.locationErrorLogger(it) }
}

/** The offline notice: shown for three seconds, then hidden. */
class StateSuspendLambda(private val shown: MutableState<Boolean>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        shown.value = false
    }
}

object UnitSupplier {
    /** A callback that does nothing. */
    val ONE: () -> Any = {}
}

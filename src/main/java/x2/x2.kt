package x2

import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.toSize
import app.compose.composeWith
import com.google.android.gms.location.LocationRequest
import app.location.LocationRepository

object e_2 {
    fun M(id: Int, composer: Composer) = composeWith(composer) { painterResource(id) }

    /** Whether [positionInRoot] lies on the attached [node]'s layout. */
    fun v(node: DelegatableNode, positionInRoot: Offset): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        return coordinates.isAttached &&
            Rect(coordinates.positionInRoot(), coordinates.size.toSize()).contains(positionInRoot)
    }

    /**
     * Compiled-form suspend fun: the newest last location that the fused client knows for [context]. It suspends once, on
     * the client's task, keeping its locals in an [app.map.LoadContinuation]; resumed (the sign bit of stateBits set), it
     * returns the location that the task gave, or throws its failure.
     */
    fun w(repository: LocationRepository?, request: LocationRequest?, context: android.content.Context?, extra: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val resumed = (continuation as? app.map.LoadContinuation)?.takeIf { it.stateBits and Int.MIN_VALUE != 0 }
        if (resumed != null) {
            resumed.stateBits = resumed.stateBits and Int.MAX_VALUE
            @Suppress("UNCHECKED_CAST")
            return (resumed.result as Result<Any?>).getOrThrow()
        }
        val frame = app.map.LoadContinuation(continuation).also { it.repository = repository; it.request = request; it.appContext = context }
        org.koin.java.KoinJavaComponent.get<fusedlocation.FusedLocationClient>(fusedlocation.FusedLocationClient::class.java).lastLocation
            .addOnSuccessListener { frame.resumeWith(Result.success(it)) }
            .addOnFailureListener { frame.resumeWith(Result.failure(it)) }
        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }
}

/** Koin's defaultExtras of [owner]. */
fun e_2.C(owner: androidx.lifecycle.ViewModelStoreOwner, composer: Composer) = org.koin.viewmodel.defaultExtras(owner)

/** A dialog of [options]: a tap hands its index to [onSelect]; outside taps run [onDismiss]. */
@Suppress("UNCHECKED_CAST")
fun e_2.f(
    title: String, onDismiss: () -> Unit, options: List<String>, onSelect: Function1<*, *>, modifier: Any?, icon: Any?, colors: Any?,
    showDivider: Boolean, containerColor: Long, tonalElevation: Float, composer: Composer, changed: Int, changed1: Int, default: Int,
) = composeWith(composer) {
    androidx.compose.material3.AlertDialog(
        onDismiss, {}, title = { androidx.compose.material3.Text(title) },
        text = { OptionRows(options) { (onSelect as (Any?) -> Any?)(it) } },
    )
}

/**
 * A dialog of the names in [options] (pairs of anything and a name), [selectedName] marked: a tap hands its index to
 * [onSelect]; the button [actionLabel] runs [onAction]; outside taps run [onDismiss].
 */
@Suppress("UNCHECKED_CAST")
fun e_2.m(
    title: String, onDismiss: () -> Unit, options: List<*>, onSelect: Function1<*, *>, showSelection: Boolean, selectedName: String?,
    actionLabel: String, maxLines: Int, onAction: () -> Unit, showAction: Boolean, containerColor: Long, tonalElevation: Int,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = composeWith(composer) {
    val names = options.map { (it as Pair<*, *>).second as String }
    androidx.compose.material3.AlertDialog(
        onDismiss,
        { if (showAction) androidx.compose.material3.TextButton(onAction) { androidx.compose.material3.Text(actionLabel) } },
        title = { androidx.compose.material3.Text(title) },
        text = { OptionRows(names, selectedName.takeIf { showSelection }) { (onSelect as (Any?) -> Any?)(it) } },
        containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong()),
    )
}

/** [options] one a row, [selected] in bold; a tap hands the row's index to [onClick]. */
@androidx.compose.runtime.Composable
private fun OptionRows(options: List<String>, selected: String? = null, onClick: (Int) -> Unit) =
    androidx.compose.foundation.layout.Column {
        options.forEachIndexed { index, option ->
            androidx.compose.material3.Text(
                option,
                androidx.compose.ui.Modifier.fillMaxWidth().clickable { onClick(index) }.padding(androidx.compose.ui.unit.Dp(12f)),
                fontWeight = if (option == selected) androidx.compose.ui.text.font.FontWeight.Bold else null,
            )
        }
    }

/** The packed IntOffset (x, y). */
fun e_2.j(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

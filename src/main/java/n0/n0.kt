@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.boundsInRoot

object U_2 {
    /** The materializer of [modifier], in the form compiled code calls it (updater, composer, changed). */
    fun i(modifier: Modifier) = materializerOf(modifier) as Any as ComposableLambda
}

typealias F_2 = MeasurePolicy

typealias p_2 = androidx.compose.ui.layout.LayoutCoordinates

typealias M_2 = androidx.compose.ui.layout.Placeable.PlacementScope

typealias N_2 = androidx.compose.ui.layout.Placeable

/** PlacementScope's calls with their defaults. */
object PlacementScopes {
    /** place(placeable, x, y, zIndex). */
    fun c(scope: M_2, placeable: N_2, x: Int, y: Int, zIndex: Float) = with(scope) { placeable.place(x, y, zIndex) }

    /** placeWithLayer(placeable, x, y) with [layerBlock]; [mask] leaves the z index at 0. */
    fun j(scope: M_2, placeable: N_2, x: Int, y: Int, layerBlock: androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit, mask: Int) =
        with(scope) { placeable.placeWithLayer(x, y, layerBlock = layerBlock) }
}

typealias E = androidx.compose.ui.layout.IntrinsicMeasurable

fun E.v() = parentData

fun p_2.h(relativeToLocal: androidx.compose.ui.geometry.Offset) = localToWindow(relativeToLocal)

/** The bounds of [coordinates] in the root. */
fun U_2.e(coordinates: p_2) = coordinates.boundsInRoot()

typealias X_2 = androidx.compose.ui.layout.SubcomposeLayoutState

fun X_2(policy: n1.g_2) = androidx.compose.ui.layout.SubcomposeLayoutState(policy)

/** SubcomposeLayout(state, modifier, measure); an A4.B_2 measure is called through its own measure body. */
fun U_2.c(state: X_2, modifier: Modifier, measurePolicy: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.compose.composeWith(composer) {
        androidx.compose.ui.layout.SubcomposeLayout(state, modifier) { constraints ->
            @Suppress("UNCHECKED_CAST")
            if (measurePolicy is A4.B_2) measurePolicy.measure(this, constraints)
            else (measurePolicy as (Any?, Any?) -> Any?)(this, constraints) as androidx.compose.ui.layout.MeasureResult
        }
    }

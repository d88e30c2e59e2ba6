@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.SubcomposeLayoutState

object U_2 {
    /** The materializer of [modifier], in the form compiled code calls it (updater, composer, changed). */
    fun i(modifier: Modifier) = materializerOf(modifier) as Any as ComposableLambda
}

/** PlacementScope's calls with their defaults. */
object PlacementScopes {
    /** place(placeable, x, y, zIndex). */
    fun c(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, zIndex: Float) = with(scope) { placeable.place(x, y, zIndex) }

    /** placeWithLayer(placeable, x, y) with [layerBlock]; [mask] leaves the z index at 0. */
    fun j(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit, mask: Int) =
        with(scope) { placeable.placeWithLayer(x, y, layerBlock = layerBlock) }
}

fun IntrinsicMeasurable.v() = parentData

fun LayoutCoordinates.h(relativeToLocal: androidx.compose.ui.geometry.Offset) = localToWindow(relativeToLocal)

/** The bounds of [coordinates] in the root. */
fun U_2.e(coordinates: LayoutCoordinates) = coordinates.boundsInRoot()

/** SubcomposeLayout(state, modifier, measure); an A4.B_2 measure is called through its own measure body. */
fun U_2.c(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.compose.composeWith(composer) {
        androidx.compose.ui.layout.SubcomposeLayout(state, modifier) { constraints ->
            @Suppress("UNCHECKED_CAST")
            if (measurePolicy is A4.B_2) measurePolicy.measure(this, constraints)
            else (measurePolicy as (Any?, Any?) -> Any?)(this, constraints) as androidx.compose.ui.layout.MeasureResult
        }
    }

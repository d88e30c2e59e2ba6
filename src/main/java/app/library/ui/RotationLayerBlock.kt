/*
 * Shared single instance that calls d with 180f and then e with 45f on the given layer.
 */
package app.library.ui

import app.layer.F_2
import app.layer.d
import app.layer.e

object RotationLayerBlock : Function1<F_2, Unit> {
    override fun invoke(layer: F_2) {
        layer.d(180f)
        layer.e(45f)
    }
}

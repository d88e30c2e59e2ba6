@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.geometry.Offset
import geometry.packed
import app.layer.LayerProperties
import runtime.AnimatedValue
import runtime.getValue

/**
 * Forwards values to what [source] currently holds; [forwardType] selects whether a point
 * is passed to a callback, a number is applied to layer properties, or a float is mapped.
 */
class ValueForwarder(
    private val source: AnimatedValue,
    private val forwardType: Int
) : (Any?) -> Any? {
    /**
     * source is read on each call, so the value it holds at that moment is used.
     */
    override fun invoke(objArg: Any?): Any? {
        when (forwardType) {
            0 -> {
                val packed = (objArg as Offset).packed
                (source.getValue() as (Offset) -> Any?)(Offset(packed))
                return Unit
            }
            1 -> {
                val layer = (objArg as LayerProperties)
                val float = (source.getValue() as Number).toFloat()
                layer.update(float)
                return Unit
            }
            else -> {
                val float2 = (objArg as Number).toFloat()
                val transform = (source.getValue() as (Float) -> Any?)
                // The transform's result must be a Float, or the cast throws.
                return transform(float2) as Float
            }
        }
    }
}

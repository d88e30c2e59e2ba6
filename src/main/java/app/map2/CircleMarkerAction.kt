/*
 * Adapts a callback to a one-argument function: invoking it with a MapMarker passes the marker to
 * owner.onCircleCreated, then runs the callback, whatever kind holds.
 */
package app.map2

import kotlin.jvm.internal.Lambda

import app.location.model.MapMarker

/**
 * 受け取ったマーカーでサークル作成を通知し、コールバックを呼ぶ。
 */
class CircleMarkerAction(
    val owner: CircleViewModel,
    callback: Lambda<*>,
    val kind: Int,
) : Lambda<Unit>(1), (MapMarker) -> Unit {
    /**
     * The untyped lambda is cast here, during construction, so a callback that is not a
     * no-argument function fails when the object is built.
     */
    val callback: () -> Unit = callback as () -> Unit

    override fun invoke(p1: MapMarker) {
        when (kind) {
            0 -> {
                owner.onCircleCreated(p1)
                callback()
            }
            else -> {
                owner.onCircleCreated(p1)
                callback()
            }
        }
    }
}

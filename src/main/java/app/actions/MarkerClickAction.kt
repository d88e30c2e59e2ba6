package app.actions

import app.map.Circle
import app.map.CurrentMarkerInfoActions

/** A tap on a circle chip of the selected marker: turns the circle on or off. */
class MarkerClickAction(kind: Int, private val actions: CurrentMarkerInfoActions, private val circle: Circle) : () -> Unit {
    override fun invoke() = actions.onToggleCircle(circle.id.toString())
}

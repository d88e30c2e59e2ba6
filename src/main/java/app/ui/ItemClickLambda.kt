package app.ui

import app.location.model.FullDataCircle
import app.map2.MapViewModel

/** A circle of the edited marker changed: the changed one replaces the circle at [index]. */
class ItemClickLambda(private val holder: MapViewModel, private val index: Int, private val circle: FullDataCircle, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(changed: Any?) = holder.replaceCircle(index, changed as FullDataCircle)
}

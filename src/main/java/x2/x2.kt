package x2

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.toSize
import app.compose.composeWith

object e_2 {
    fun M(id: Int, composer: Composer) = composeWith(composer) { painterResource(id) }

    /** Whether [positionInRoot] lies on the attached [node]'s layout. */
    fun v(node: DelegatableNode, positionInRoot: Offset): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        return coordinates.isAttached &&
            Rect(coordinates.positionInRoot(), coordinates.size.toSize()).contains(positionInRoot)
    }
}

package x2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.unit.toSize

object e_2 {
    /** Whether [positionInRoot] lies on the attached [node]'s layout. */
    fun v(node: DelegatableNode, positionInRoot: Offset): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        return coordinates.isAttached &&
            Rect(coordinates.positionInRoot(), coordinates.size.toSize()).contains(positionInRoot)
    }
}

/*
 * Builds a sheet's draggable anchors from its peek height and its measured size, for use as the
 * anchors-config lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.motion

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import androidx.compose.material3.internal.DraggableAnchorsConfig

internal class SheetAnchorsLambda(
    val peekHeight: Float,
    val sheetSize: IntSize,
    val sheetState: SheetState,
) : (DraggableAnchorsConfig<SheetValue>) -> Unit {

    override fun invoke(config: DraggableAnchorsConfig<SheetValue>) {
        val peekHeight = peekHeight
        config.anchors[SheetValue.Hidden] = peekHeight
        val layoutHeight = sheetSize.height
        val layoutHeightVal = layoutHeight.toFloat()
        // Example: peekHeight 800 and height 1200 give Hidden at 800, PartiallyExpanded at 400
        // (unless skipped), and Expanded at max(0, -400) = 0; a height of 300 adds no
        // PartiallyExpanded anchor and puts Expanded at 500.
        if (
            layoutHeightVal > peekHeight / 2 &&
            !sheetState.skipPartiallyExpanded
        ) {
            config.anchors[SheetValue.PartiallyExpanded] = peekHeight / 2f
        }
        // A zero height adds no Expanded anchor.
        if (layoutHeight != 0) {
            config.anchors[SheetValue.Expanded] = max(0f, peekHeight - layoutHeightVal)
        }
    }
}

package app.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.location.model.MapMarker

/** Item content previewing the marker's circle at the item's index: its distance and unit, in its colour. */
class MarkerPreviewLambda(val kind: Int, val marker: MapMarker) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val circle = marker.items[index]
        Text("${circle.distance} ${circle.unit.symbol}", color = Color(circle.color.toInt()))
    }
}

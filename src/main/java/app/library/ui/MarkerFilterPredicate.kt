/*
 * A function object with two uses chosen by kind. For 0 it adds up to three marker previews to a
 * lazy list scope and returns Unit; for any other kind it tests whether a given marker matches the
 * held one.
 */
package app.library.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.location.model.MapMarker
import app.preview.MarkerPreviewLambda

class MarkerFilterPredicate(
    val marker: MapMarker,
    val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                // at most three previews per row
                val count = Math.min(marker.items.size, 3)
                scope.items(count, itemContent = MarkerPreviewLambda(3, marker))
                return Unit
            }
            else -> {
                val item = p1 as MapMarker
                // Matching is by id only, so an edited copy of the same marker still matches.
                return item.id == marker.id
            }
        }
    }
}
